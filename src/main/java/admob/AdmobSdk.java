/*
 * Starts the Mobile Ads SDK for the AdMob ad classes, first tagging requests as child-directed
 * when the configured user age calls for it. The SDK start runs as a task on TaskExecutor, and the
 * initialized flag is set only from the SDK's completion callback.
 */
package admob;

import android.app.Activity;

import com.zenratra.core.plugin.GdprConfig;
import com.zenratra.utils.LogUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.threads.TaskExecutor;

public class AdmobSdk {
    /**
     * Read by the AdMob ad classes before each load; until the completion callback runs it stays
     * false even after initialize has returned.
     */
    public static boolean initialized = false;
    /**
     * Built only in the child-directed case.
     */
    private static RequestConfiguration  requestConfiguration;

    public static void initialize(final Activity activity) {
        try {
            if(initialized){
                LogUtils.d(" admob 广告SDK已经初始化成功，不再重复初始化.");
                return;
            }

            // When userAge is 13 or below, requests are tagged for child-directed treatment.
            // The tag is set before initialization so every request carries it.
            if (GdprConfig.userAge <= 13) {
                requestConfiguration = MobileAds.getRequestConfiguration().toBuilder().setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE).build();
                MobileAds.setRequestConfiguration(requestConfiguration);
            }
            // MobileAds.initialize is called on the executor's thread rather than the caller's.
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // 初始化移动广告 SDK
                    MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                            // Completion is what marks the SDK ready, not the return of
                            // initialize.
                            initialized = true;
                            LogUtils.d(" admob 广告SDK初始化成功.");
                        }
                    });
                }
            });
        } catch (Exception e) {
            // Covers only exceptions thrown while configuring and scheduling; anything that fails
            // inside the background task is not caught here.
            initialized = false;
            LogUtils.e("is Exception:"+e.getMessage());
        }
    }
}
