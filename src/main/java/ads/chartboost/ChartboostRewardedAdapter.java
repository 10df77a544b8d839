/*
 * Caches and shows Chartboost rewarded videos for one location and tracks readiness in the
 * inherited loaded flag. Load, display, completion and close events come back through
 * ChartboostHelper's delegate, which grants the reward only when this adapter's autoShow flag is
 * set.
 */
package ads.chartboost;

import com.chartboost.sdk.Chartboost;
import com.zenratra.utils.LogUtils;

import ad.adapter.BaseRewardedAd;

/**
 * 激励视频广告
 */
public class ChartboostRewardedAdapter extends BaseRewardedAd {
    private String location;
    private static final ChartboostRewardedAdapter instance = new ChartboostRewardedAdapter();

    @Override
    public boolean hasAd() {
        return loaded;
    }

    @Override
    public void onLoadStarted() {
        location = ChartboostHelper.stripPrefix(adBase.adId);
        adConfig.onAdStartLoad(adBase);
        try {
            // A video the SDK already holds is reported as loaded at once. Otherwise
            // cacheRewardedVideo starts a request, and the delegate reports its success while
            // loading is true.
            if (Chartboost.hasRewardedVideo(location)) {
                loaded = true;
                loading = false;
                adConfig.onAdLoadSucceeded(adBase);
            } else {
                Chartboost.cacheRewardedVideo(location);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(" Exception: " + e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    @Override
    public void show(String page) {
        try {
            if (loaded) {
                // Flags are cleared before the SDK check, so a call made when the SDK has no video
                // still makes hasAd false and shows nothing.
                loaded = false;
                loading = false;
                adBase.page = page;
                if (Chartboost.hasRewardedVideo(location)) {
                    Chartboost.showRewardedVideo(location);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(" Exception: " + e.getMessage());
        }
    }

    @Override
    public String getPlatformName() {
        return "chartboost";
    }
}
