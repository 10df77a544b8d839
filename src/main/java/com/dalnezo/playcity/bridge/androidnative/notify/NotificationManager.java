package com.dalnezo.playcity.bridge.androidnative.notify;

import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.dalnezo.playcity.bridge.AndroidCommon;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static entry points that all use AndroidCommon.appActivity as their Context.
 */
public class NotificationManager {
	private final static String TAG = "NotificationManager";

	public static native void notificationEnterGame(int id);

	/**
	 * If no compat manager is obtained, notifications are treated as allowed.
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
	 * Times are in seconds, and time_since_now becomes triggerOffset. The ticker is sent as both
	 * the ticker and the body text.
	 */
	public static void addNotify(int id, String title, String ticker, int time_since_now, int time_type, int time_data,
			 boolean is_elapsed, boolean is_wakeup)
	{
		Log.d(TAG, "addNotify id: " + id);
		
		JSONObject localJSONObject = new JSONObject();
		try {
			localJSONObject.put("id", id);
			localJSONObject.put("packageName", AndroidCommon.appActivity.getPackageName());
			localJSONObject.put("ticker", ticker);
			localJSONObject.put("title", title);
			localJSONObject.put("text", ticker);
			localJSONObject.put("time_type", time_type);
			localJSONObject.put("time_data", time_data);
			localJSONObject.put("triggerOffset", time_since_now);
			localJSONObject.put("is_elapsed", is_elapsed);
			localJSONObject.put("is_wakeup", is_wakeup);
			Log.d(TAG, "addNotify done");
			GameAlarmManager.alarmNotify(AndroidCommon.appActivity, localJSONObject.toString());
		} catch (JSONException localJSONException) {
			Log.d(TAG, "addNotify JSONException");
			localJSONException.printStackTrace();
		}
		Log.d(TAG, "addNotify end");
	}

	public static void cancelNotify(int id)
	{
		Log.d(TAG, "cancelNotify id: " + id);
		GameAlarmManager.cancelNotify(AndroidCommon.appActivity, id);
	}

	/**
	 * The id from the notification tap is reported to native code. It defaults to 0 if the extra
	 * is missing.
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
