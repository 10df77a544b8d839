/*
 * Starts the Audience Network SDK unless it already reports itself initialized. It first makes a
 * plain initialize call and then initializes through a settings builder whose listener logs the
 * result.
 */
package ads.facebook;

import com.facebook.ads.AudienceNetworkAds;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.LogUtils;

public class FacebookSdkInitializer {

    public static void initialize() {
        try {
            if (AudienceNetworkAds.isInitialized(AppContextHolder.context)) {
                LogUtils.d("已经初始化成功，不再重复初始化.");
                return;
            }

            // A plain initialize and a builder-based initialize with a listener run one after the
            // other.
            AudienceNetworkAds.initialize(AppContextHolder.context);

            AudienceNetworkAds
                    .buildInitSettings(AppContextHolder.context)
                    .withInitListener(new AudienceNetworkAds.InitListener() {
                        @Override
                        public void onInitialized(AudienceNetworkAds.InitResult result) {
                            // A failed result triggers one more plain initialize call, whose
                            // outcome is not observed; the message is logged in both cases.
                            if (!result.isSuccess()) {
                                AudienceNetworkAds.initialize(AppContextHolder.context);
                            }
                            LogUtils.d(" 初始化成功: " + result.getMessage());
                        }
                    })
                    .initialize();
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so the caller gets no failure signal.
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

}
