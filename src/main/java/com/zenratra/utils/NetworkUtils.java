/*
 * Reports connectivity by asking DeviceUtils.isNetworkAvailable with the given context.
 */
package com.zenratra.utils;

import android.content.Context;

public final class NetworkUtils {

    public static boolean isConnected(Context context) {
        return DeviceUtils.isNetworkAvailable(context);
    }
}
