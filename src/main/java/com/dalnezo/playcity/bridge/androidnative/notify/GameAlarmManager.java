/*
 * Schedules and cancels alarms that later turn into local notifications. alarmNotify parses a JSON
 * description and packs the texts into an Intent aimed at GameBroadcastReceiver. It wraps that
 * Intent in a broadcast PendingIntent whose request code is the notification id, then registers it
 * as a one-shot, daily or fixed-interval alarm. Both cancelNotify overloads rebuild an Intent for
 * the same receiver class with the chosen request code, so the system can match the earlier
 * PendingIntent; extras play no part in that match. The id is thus the shared key for scheduling,
 * cancelling and the posted notification.
 */
package com.dalnezo.playcity.bridge.androidnative.notify;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameAlarmManager {

	private static final String TAG = "GameAlarmManager-Java";

	/**
	 * 86,400,000 ms, one day; doubled it is 172,800,000, which still fits in an int.
	 */
	private static final int INTERVAL_24H = 1000 * 60 * 60 * 24;

	/**
	 * Missing keys fall back to defaults: id 0, the caller's own package, the literal text "null"
	 * for ticker, title and text, and zero for every timing field. time_type 0 fires once, 1 fires
	 * daily at a fixed hour, and any other value repeats every time_data seconds. A malformed
	 * string is logged and nothing is scheduled.
	 */
	public static void alarmNotify(Context context, String jsonString) {
		Log.d(TAG, "alarmNotify jsonString: " + jsonString);

		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			int id = jsonObject.optInt("id", 0);
			String packageName = jsonObject.optString("packageName", context.getPackageName());
			String ticker = jsonObject.optString("ticker", "null");
			String title = jsonObject.optString("title", "null");
			String text = jsonObject.optString("text", "null");
			int time_type = jsonObject.optInt("time_type", 0);
			int time_data = jsonObject.optInt("time_data", 0);
			int triggerOffset = jsonObject.optInt("triggerOffset", 0);
			boolean is_elapsed = jsonObject.optBoolean("is_elapsed", false);
			boolean is_wakeup = jsonObject.optBoolean("is_wakeup", false);

			int type; // RTC | RTC_WAKEUP | ELAPSED_REALTIME | ELAPSED_REALTIME_WAKEUP
			// Elapsed types count from boot and ignore wall-clock changes, while wakeup types wake
			// the device. The once and interval branches use this choice, but the daily branch
			// always uses RTC_WAKEUP.
			if (is_elapsed) {
				if (is_wakeup) {
					type = AlarmManager.ELAPSED_REALTIME_WAKEUP;
				} else {
					type = AlarmManager.ELAPSED_REALTIME;
				}
			} else {
				if (is_wakeup) {
					type = AlarmManager.RTC_WAKEUP;
				} else {
					type = AlarmManager.RTC;
				}

			}

			Intent intent = new Intent(context, GameBroadcastReceiver.class);
			Bundle bundle = new Bundle();
			bundle.putInt("id", id);
			bundle.putString("packageName", packageName);
			bundle.putString("ticker", ticker);
			bundle.putString("title", title);
			bundle.putString("text", text);
			intent.putExtras(bundle);
			
			// FLAG_UPDATE_CURRENT makes rescheduling the same id replace the extras of the
			// existing PendingIntent. From Android 12 (S) a mutability flag must be given.
			int flags = PendingIntent.FLAG_UPDATE_CURRENT;
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
				flags |= PendingIntent.FLAG_MUTABLE;
			}

			PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, flags);

			Log.v(TAG, "alarmNotify id: " + id);
			if (time_type == 0) {
				Log.v(TAG, "alarmNotify once");

				// Offset and data are both seconds and simply add; for example, offset 60 with
				// data 3600 gives 3660 s. Because the product is taken in long, multiplying that
				// by 1000 gives 3,660,000 ms without int overflow.
				long time = (triggerOffset + time_data);
				Log.v(TAG, "alarmNotify time: " + time);

				time *= 1000;
				Log.v(TAG, "alarmNotify triggerAtMillis: " + time);
				// The base clock must match the alarm type: boot-relative time for elapsed types
				// and wall time for RTC types.
				alarmManager.set(type, (is_elapsed ? SystemClock.elapsedRealtime() : System.currentTimeMillis()) + time, pendingIntent);
			} else if (time_type == 1) {
				Log.v(TAG, "alarmNotify 24h: " + time_data);

				// Today's date is pinned to time_data o'clock exactly, so time_data 20 gives
				// 20:00:00.000. The first trigger is two days after that moment, and it then
				// repeats every 24 h.
				Calendar calendar = Calendar.getInstance();
				calendar.set(Calendar.HOUR_OF_DAY, time_data);
				calendar.set(Calendar.MINUTE, 0);
				calendar.set(Calendar.SECOND, 0);
				calendar.set(Calendar.MILLISECOND, 0);
				alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
						calendar.getTimeInMillis() + INTERVAL_24H * 2, INTERVAL_24H,
						pendingIntent);
				// The value logged is the absolute trigger time in hours since the epoch.
				Log.v(TAG, "alarmNotify distance time hour: " + (calendar.getTimeInMillis() + INTERVAL_24H * 2)/1000/60/60);
			} else {
				Log.v(TAG, "alarmNotify repeatTime: " + time_data);

				// The first trigger is triggerOffset seconds from now and then repeats every
				// time_data seconds. For example, offset 30 with data 600 fires at +30 s, then
				// +630 s, and so on.
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(System.currentTimeMillis());
				calendar.add(Calendar.SECOND, triggerOffset);
				alarmManager.setRepeating(type,
				calendar.getTimeInMillis(), (time_data * 1000L), pendingIntent);
			}
		} catch (JSONException e) {
			Log.v(TAG, "alarmNotify localJSONException: " + e.getMessage());
			e.printStackTrace();
		}
		Log.v(TAG, "alarmNotify end");
	}

	/**
	 * Dismisses any shown notification with this id, then looks up the alarm's PendingIntent by
	 * that request code. Below Android 12, FLAG_NO_CREATE makes the lookup return null when no
	 * alarm was registered, and the method then returns early.
	 */
	public static void cancelNotify(Context context, int id) {
		Log.v(TAG, "cancelNotify id: " + id);
		android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(id);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, GameBroadcastReceiver.class);
		
		int flags;
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
			flags = PendingIntent.FLAG_MUTABLE;
		} else {
			flags = PendingIntent.FLAG_NO_CREATE;
		}

		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, flags);
		
		if (pendingIntent == null) {
			Log.v(TAG, "cancelNotify localPendingIntent is null");
			return;
		}
		alarmManager.cancel(pendingIntent);
		Log.v(TAG, "cancelNotify end");
	}
	
	/**
	 * Reads the request code from the "piids" array, using only its first element. An empty array
	 * returns without cancelling anything. Unlike the int overload, this one does not dismiss a
	 * notification already shown.
	 */
	public static void cancelNotify(Context context, String jsonString) {
		Log.v(TAG, "cancelNotify str: " + jsonString);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			JSONArray piidsJsonArray = jsonObject.optJSONArray("piids");
			if (piidsJsonArray.length() <= 0) {
				return;
			}

			// This matches pending intents aimed at GameBroadcastReceiver by class, as alarmNotify
			// builds them.
			Intent intent = new Intent(context, GameBroadcastReceiver.class);
			// FLAG_NO_CREATE only looks up an existing PendingIntent; when none matches, the
			// result is null and nothing is cancelled.
			int flags = PendingIntent.FLAG_NO_CREATE;
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
				flags |= PendingIntent.FLAG_MUTABLE;
			}
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context, piidsJsonArray.getInt(0), intent, flags);
			if (pendingIntent != null) {
				alarmManager.cancel(pendingIntent);
			}
		} catch (JSONException e) {
			Log.v(TAG, "cancelNotify JSONException");
			e.printStackTrace();
		}
		Log.v(TAG, "cancelNotify end");
	}

}
