/*
 * Bids for an InMobi rewarded video, which is an InMobiInterstitial, and then loads and displays
 * it. load2 checks the video bidding entries in the ad config, creates the SDK ad with a listener
 * that sends the preload's bid to AdManager.onVideoBid, and starts the preload. show replaces that
 * listener with one that tracks loading, display, dismissal, display failure and rewards, and then
 * calls load. onError stores the page and calls the SDK's show. loaded is set only by a successful
 * load and is cleared on dismissal, display failure, load failure or a missing ad, so canShow is
 * true only between a successful load and the end of that showing.
 */
package app.ads.inmobi;

import androidx.annotation.NonNull;

import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.yifants.ads.common.AdType;

import java.util.List;
import java.util.Map;

import ad.adapter.AdTemplate;
import ad.config.AdConfigManager;
import ad.manager.AdManager;
import ad.model.AdInfo;
import ad.model.BiddingPrice;

public class InMobiVideoBidding extends AdTemplate
{

    /**
     * True when the video format has no bidding list or no inmobibidding entry; isReady returns it
     * as it stands.
     */
    private boolean noConfig = false;
    /**
     * Built in load2 and shared by show and onError; null until load2 gets past the config checks
     * and parses the placement.
     */
    private InMobiInterstitial videoAd;
    private String adId;

    private String placementId;

    @Override
    public boolean isReady() {
        return noConfig;
    }

    @Override
    public boolean canShow() {
       return loaded;
    }

    @Override
    public void show() {
        if(videoAd != null ){
            // Set at show time over the bidding listener from load2. Dismissal and display failure
            // both end the loaded state here.
            videoAd.setListener(new InterstitialAdEventListener() {
                @Override
                public void onAdDismissed(@NonNull InMobiInterstitial inMobiInterstitial) {
                    super.onAdDismissed(inMobiInterstitial);
                    loaded = false;
                    adConfig.onAdClosed(adView);
                    LogUtils.d("bidding, onAdDismissed");
                }

                @Override
                public void onAdDisplayFailed(@NonNull InMobiInterstitial inMobiInterstitial) {
                    super.onAdDisplayFailed(inMobiInterstitial);
                    // A failed display is reported twice, as a general ad error and as a video
                    // show failure, and both flags are cleared so the ad is not offered again.
                    loaded =false;
                    loading =false;
                    adConfig.onAdError(adView,"onAdDisplayFailed",null);
                    adConfig.onVideoShowFailure(adView,"onAdDisplayFailed");
                    LogUtils.d("bidding, onAdDisplayFailed");
                }

                @Override
                public void onAdLoadSucceeded(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                    loaded = true;
                    loading = false;
                    adConfig.onAdLoadSucceeded(adView);
                }

                @Override
                public void onAdLoadFailed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                    loaded = false;
                    loading = false;
                    adConfig.onAdError(adView, "load error: " + inMobiAdRequestStatus.getMessage(), null);
                    LogUtils.d("bidding, onAdLoadFailed");
                }

                @Override
                public void onAdDisplayed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                    adConfig.onAdShow(adView);
                }

                @Override
                public void onRewardsUnlocked(@NonNull InMobiInterstitial inMobiInterstitial, Map<Object, Object> rewards) {
                    adConfig.onRewarded(adView);
                }

                @Override
                public void onRequestPayloadCreationFailed(@NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                    super.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
                }

            });

            // Cleared again by whichever load callback fires first, success or failure.
            loading = true;
            videoAd.getPreloadManager().load();
        }
    }

    @Override
    public void load2() {
        try {
            // Looked up under the video format. A null list stops here; an empty list finds no
            // entry and stops at the adId check.
            List<AdInfo> biddingAdnets = AdConfigManager.getInstance().biddingAdnetsByFormat.get(AdType.TYPE_VIDEO_HASH);
            if (biddingAdnets == null) {
                LogUtils.d("bidding,biddingAdsData集合为空，广告策略没有配置InMoBiVideoBidding,不去加载获取价格...");
               noConfig = true;
               return;
            }
            // Reset on each call so a stale entry cannot pass the check; with several
            // inmobibidding entries, the last one's adId wins.
            adId = null;
            for (AdInfo adBase: biddingAdnets){
                if("inmobibidding".equals(adBase.name)){
                    adId = adBase.adId;
                }
            }
            if(adId == null){
                LogUtils.d("bidding,广告策略没有配置InMoBiVideoBidding的Video广告,不去加载获取价格...");
                noConfig =true;
                return;
            }

            noConfig = false;

            // The second underscore part of adView.adId is the placement; for example "v_987_0"
            // gives "987" and then 987L. Without an underscore the earlier placementId is used
            // (null on the first call). A null or non-numeric part makes parseLong throw, the
            // catch prints it, and videoAd keeps its earlier value.
            String[] strs = adView.adId.split("_");
            if (strs.length >= 2) {
                placementId = strs[1];
            }
            long placementIdLong = Long.parseLong(placementId);

            LogUtils.d("bidding,开始拉取InMoBiVideoBidding的价格, placementId: " + placementIdLong );

            // This listener hears the bid; it is replaced in show.
            InMobiInterstitial video = new InMobiInterstitial(GdprManager.currentActivity,  placementIdLong, new InterstitialAdEventListener() {
                @Override
                public void onAdFetchSuccessful(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                    // The preload's bid enters the auction; a win loads the ad (show()).
                    BiddingPrice bidPrice = new BiddingPrice();
                    bidPrice.setPlatform("inmobibidding");
                    bidPrice.setPrice(adMetaInfo.getBid());
                    bidPrice.setAdType("video");
                    AdManager.getInstance().onVideoBid(bidPrice);
                }
            });

            // Kept before the preload so that show and onError act on the same object that bid.
            videoAd =video;

            InMobiInterstitial.PreloadManager preLoadShowManager = video.getPreloadManager();
            preLoadShowManager.preload();

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String page) {
        // Stores the page on adView, then displays the ad loaded in show. When no ad exists,
        // clears loaded and reports the show error through adConfig.
        adView.page =page;
        if(videoAd != null ){
            videoAd.show();
        }else {
            loaded = false;
            adConfig.onAdError(adView, "show error: InMobiInterstitial is null.",null);
            LogUtils.d("bidding, 展示错误 interstitialAd is null.");
        }
    }

    @Override
    public String getPlatformName(){
        return "inmobibidding";
    }
}
