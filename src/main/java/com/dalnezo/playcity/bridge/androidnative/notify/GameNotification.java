/*
 * Builds and posts a notification with the given texts under the given id; tapping it reopens
 * AppActivity. On Android 8 and later it first registers its channel. The tap intent carries
 * "ForNotification" and "NotificationId", which NotificationManager.checkNotificationEnterGame
 * reads back on launch. Exceptions are logged rather than thrown.
 */
package com.dalnezo.playcity.bridge.androidnative.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import org.cocos2dx.cpp.AppActivity;

public class GameNotification
{
    private final static String TAG = "GameNotification";
	private final static String CHANNEL_ID = "cookingtown_channel_id_notification";

	public static void doNotify(Context context, String packageName, String ticker, String title, String text, int id) {
		try
		{
			Log.v(TAG, "doNotify paramContext: " + context.toString());
			Log.v(TAG, "doNotify packageName: " + packageName);
			Log.v(TAG, "doNotify ticker: " + ticker);
			Log.v(TAG, "doNotify title: " + title);
			Log.v(TAG, "doNotify text: " + text);
			Log.v(TAG, "doNotify id: " + id);

			android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			NotificationCompat.Builder builder;
			// Recreating a channel that already exists keeps the settings the user chose, so this
			// runs on every call without resetting them.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				builder = new NotificationCompat.Builder(context, CHANNEL_ID);
				NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "cookingtown_channel_name_notification", android.app.NotificationManager.IMPORTANCE_DEFAULT);
				channel.enableVibration(true);
				notificationManager.createNotificationChannel(channel);
			} else {
				builder = new NotificationCompat.Builder(context);
			}
			builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), 2131689472));
			builder.setSmallIcon(2131231091);
			builder.setLights(Color.GREEN, 1000, 2000);
			builder.setTicker(ticker);
			builder.setContentTitle(title);
			builder.setContentText(text);
			// Auto-cancel removes the notification once the user taps it.
			builder.setAutoCancel(true);

			try
			{
				AppActivity activity = AppActivity._activity;
				Intent intent = new Intent(context, AppActivity.class);
				// With CLEAR_TOP and SINGLE_TOP, an AppActivity already on top is reused and
				// receives the intent instead of a new instance starting.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtra("ForNotification", true);
				intent.putExtra("NotificationId", id);
				
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
					// Using the id as the request code gives each notification its own
					// PendingIntent, and FLAG_ONE_SHOT lets it fire only once.
					builder.setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE));
				} else {
					builder.setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_ONE_SHOT));
				}

				Log.v(TAG, "doNotify build");
				Notification notification = builder.build();
				// After these three lines the defaults hold sound, vibration and lights combined.
				notification.defaults = Notification.DEFAULT_SOUND;
				notification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
				notification.defaults |= Notification.DEFAULT_LIGHTS;
				// Posting with an id already in use replaces that notification; the same id lets
				// cancelNotify(int) dismiss it.
				notificationManager.notify(id, notification);

				Log.v(TAG, "doNotify done");
			}
			catch (Exception e)
			{
				Log.v(TAG, "doNotify localClassNotFoundException");
				e.printStackTrace();
			}
		}
		catch (Exception e)
		{
			Log.v(TAG, "doNotify Exception");
			e.printStackTrace();
		}

	}

}
