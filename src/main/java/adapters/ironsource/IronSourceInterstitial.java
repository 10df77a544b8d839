/*
 * Loads and shows an IronSource demand-only interstitial for the session's adBase. onLoadStarted
 * requests the ad, and setPage records the page and then shows it; both derive the instance id
 * from adBase.adId through IronSourceManager.parseInstanceId. The loaded flag that hasAd returns
 * is set and cleared by the interstitial listener that IronSourceManager installs, not by this
 * class.
 */
package adapters.ironsource;

import android.text.TextUtils;

import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.ironsource.mediationsdk.IronSource;

import ad.adapter.NativeAdSession;

/**
 * IronSource 插屏广告适配器
 */
public class IronSourceInterstitial extends NativeAdSession {
    @Override
    public boolean hasAd() {
        return loaded;
    }

    @Override
    public void onLoadStarted() {
        try {
            // For an adId of "a_7_b" this is "7"; an adId with no "_" gives null, and the default
            // instance "0" is used instead.
            String instanceId = IronSourceManager.parseInstanceId(adBase.adId);

            if (!TextUtils.isEmpty(instanceId)) {
                LogUtils.d("加载广告instanceId: " + instanceId);
                IronSource.loadISDemandOnlyInterstitial(GdprManager.currentActivity, instanceId);
            } else {
                LogUtils.e("加载广告instanceId位空, 使用默认的广告位：0");
                IronSource.loadISDemandOnlyInterstitial(GdprManager.currentActivity, "0");
            }
            //开始加载的回调
            adConfig.onAdStartLoad(adBase);
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.e(ex.getMessage());
            // Loading is cleared here because otherwise only the ready callback clears it.
            loading = false;
            adConfig.onAdError(adBase, ex.getMessage(), null);
        }
    }

    @Override
    public void setPage(String page) {
        try {
            adBase.page = page;

            String instanceId = IronSourceManager.parseInstanceId(adBase.adId);
            LogUtils.d("展示时获取的instanceId: " + instanceId);
            if (!TextUtils.isEmpty(instanceId)) {
                IronSource.showISDemandOnlyInterstitial(instanceId);
            } else {
                //instanceId 为空时使用默认的 0
                IronSource.showISDemandOnlyInterstitial("0");
                LogUtils.d("展示时instanceId为空, 使用默认的instanceId 0");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.e(ex.getMessage());
        }
    }

    @Override
    public String getPlatformName() {
        // Same string as the prefix of the lookup keys built in
        // IronSourceManager.findAdByInstanceId.
        return "ironsrc";
    }

}
