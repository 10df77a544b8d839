/* Stand-in for the Tapjoy SDK: only the members the code calls. A connect succeeds at once. */
package com.tapjoy;

import android.content.Context;

import java.util.Hashtable;

import standin.AdNetwork;

public class Tapjoy {
    public static String getVersion() { return "12.10.0"; }

    public static void connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        AdNetwork.answer(listener::onConnectSuccess);
    }
}
