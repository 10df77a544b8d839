/*
 * Receives the alarm broadcasts scheduled by GameAlarmManager, reads the id and texts from the
 * extras, and passes them to GameNotification.doNotify to post the notification.
 */
package com.dalnezo.playcity.bridge.androidnative.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class GameBroadcastReceiver extends BroadcastReceiver {
	private final static String TAG = "GameBroadcastReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i(TAG, "onReceive");
		// 取出Intent中附加的数据
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			int id = bundle.getInt("id");
			String packageName = bundle.getString("packageName");
			String ticker = bundle.getString("ticker");
			String title = bundle.getString("title");
			String text = bundle.getString("text");
			Log.v(TAG, "onReceive packageName: " + packageName);
			// A notification is posted only when the packageName extra equals this app's package;
			// a null or different name drops the alarm without notice.
			if (context.getPackageName().equals(packageName)) {
				GameNotification.doNotify(context, packageName, ticker, title, text, id);
			}
		}
	}

}
