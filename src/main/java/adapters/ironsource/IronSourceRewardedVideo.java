/*
 * Loads and shows an IronSource demand-only rewarded video for the session's adBase. The instance
 * is picked from adBase.adId via IronSourceManager.parseInstanceId, falling back to instance "0".
 * Load results, opens and rewards arrive through the rewarded listener in IronSourceManager, which
 * sets and clears the loaded flag that hasAd returns.
 */
package adapters.ironsource;

import android.text.TextUtils;

import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.ironsource.mediationsdk.IronSource;

import ad.adapter.BaseRewardedAd;

public class IronSourceRewardedVideo extends BaseRewardedAd {

    @Override
    public boolean hasAd() {
        return loaded;
    }

    @Override
    public void onLoadStarted() {
        try {
            // Unlike the interstitial, this reports the start of the load before the SDK request,
            // so the start is reported even if the request throws.
            adConfig.onAdStartLoad(adBase);
            String instanceId = IronSourceManager.parseInstanceId(adBase.adId);

            //检测instanceId获取得到
            if (!TextUtils.isEmpty(instanceId)) {
                LogUtils.d("加载广告instanceId: " + instanceId);
                IronSource.loadISDemandOnlyRewardedVideo(GdprManager.currentActivity, instanceId);
            } else {
                //instanceId 为空时使用默认的 0
                LogUtils.e("加载广告instanceId位空, 使用默认的广告位：0");
                IronSource.loadISDemandOnlyRewardedVideo(GdprManager.currentActivity, "0");
            }
        } catch (Exception ex) {
            // Only the load-success callback otherwise clears loading, so a request that throws
            // clears it here and reports the error.
            loading=false;
            ex.printStackTrace();
            LogUtils.e(ex.getMessage());
            adConfig.onAdError(adBase, ex.getMessage(), null);
        }
    }

    /**
     * 激励广告展示
     */
    @Override
    public void show(String page) {
        try {
            // The page is stored on adBase before showing, and the listener's later adConfig calls
            // receive that same adBase.
            adBase.page = page;
            //展示时重新解析 instanceId
            String instanceId = IronSourceManager.parseInstanceId(adBase.adId);
            LogUtils.d("展示时获取的instanceId: " + instanceId);
            if (!TextUtils.isEmpty(instanceId)) {
                IronSource.showISDemandOnlyRewardedVideo(instanceId);
            } else {
                //instanceId 为空时使用默认的 0
                IronSource.showISDemandOnlyRewardedVideo("0");
                LogUtils.d("展示时获取的instanceId为空,默认使用instanceId 0");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.e(ex.getMessage());
        }
    }

    @Override
    public String getPlatformName() {
        return "ironsrc";
    }
}
