/*
 * The key is checked before any SDK call, so a build without it only logs and returns; the connect
 * runs asynchronously and its success or failure is only logged, so the caller of init learns
 * nothing of the outcome.
 */
package com.yifants.nads.ad.fbmerization;

import android.text.TextUtils;

import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.LogUtils;

/** Connects the Tapjoy SDK, which Tapjoy's bidding needs, with the manifest's TAPJOY_SDK_KEY. */
public final class TapjoyBiddingInit {

    public static void init() {
        String sdkKey = AppUtils.getMetaDataInApp(AppContextHolder.context, "TAPJOY_SDK_KEY");
        if (TextUtils.isEmpty(sdkKey)) {
            LogUtils.e("tapjoy: sdk key is missing.");
            return;
        }
        // Connect takes the application context, though the key was read through
        // AppContextHolder.context; no connect flags are passed (null).
        Tapjoy.connect(AppContextHolder.appContext, sdkKey, null, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                LogUtils.d("tapjoy: connected.");
            }

            @Override
            public void onConnectFailure() {
                LogUtils.e("tapjoy: connect failed.");
            }
        });
    }

    private TapjoyBiddingInit() {
    }
}
