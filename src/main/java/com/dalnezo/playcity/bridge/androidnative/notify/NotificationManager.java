/*
 * Static entry points for native game code, all using AndroidCommon.appActivity as the Context.
 * They check whether notifications are enabled, schedule and cancel alarms through
 * GameAlarmManager, and report back to native code when the app was opened from a notification.
 */
package com.dalnezo.playcity.bridge.androidnative.notify;

import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.dalnezo.playcity.bridge.AndroidCommon;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationManager {
	private final static String TAG = "NotificationManager";

	/**
	 * Declared native, so its body is provided by the loaded native library.
	 */
	public static native void notificationEnterGame(int id);

	/**
	 * Reports true when no compat instance is available.
	 */
	public static boolean checkNotifySetting()
	{
		NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(AndroidCommon.appActivity);
		if (notificationManagerCompat != null) {
			return notificationManagerCompat.areNotificationsEnabled();
		}
		return true;
	}
	
	/**
	 * time_since_now becomes triggerOffset, in seconds. The ticker text is also used as the
	 * notification's body text.
	 */
	public static void addNotify(int id, String title, String ticker, int time_since_now, int time_type, int time_data,
			 boolean is_elapsed, boolean is_wakeup)
	{
		Log.d(TAG, "addNotify id: " + id);
		
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("id", id);
			jsonObject.put("packageName", AndroidCommon.appActivity.getPackageName());
			jsonObject.put("ticker", ticker);
			jsonObject.put("title", title);
			jsonObject.put("text", ticker);
			jsonObject.put("time_type", time_type);
			jsonObject.put("time_data", time_data);
			jsonObject.put("triggerOffset", time_since_now);
			jsonObject.put("is_elapsed", is_elapsed);
			jsonObject.put("is_wakeup", is_wakeup);
			Log.d(TAG, "addNotify done");
			GameAlarmManager.alarmNotify(AndroidCommon.appActivity, jsonObject.toString());
		} catch (JSONException e) {
			Log.d(TAG, "addNotify JSONException");
			e.printStackTrace();
		}
		Log.d(TAG, "addNotify end");
	}

	public static void cancelNotify(int id)
	{
		Log.d(TAG, "cancelNotify id: " + id);
		GameAlarmManager.cancelNotify(AndroidCommon.appActivity, id);
	}

	/**
	 * Reads the extras that GameNotification put on the tap intent; a missing id is reported as 0.
	 */
	public static void checkNotificationEnterGame()
	{
		if (AndroidCommon.appActivity.getIntent().getBooleanExtra("ForNotification", false)) {
			int id = AndroidCommon.appActivity.getIntent().getIntExtra("NotificationId", 0);
			Log.d(TAG, "checkNotificationEnterGame true id: " + id);
			notificationEnterGame(id);
		} else {
			Log.d(TAG, "checkNotificationEnterGame false");
		}
	}
}
