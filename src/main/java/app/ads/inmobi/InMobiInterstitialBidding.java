/*
 * Bids for an InMobi interstitial and then loads and displays it. load2 checks the ad config for
 * an inmobibidding interstitial entry, builds the SDK ad with a listener that forwards the
 * preload's bid price to AdManager, and starts the preload. show swaps in a second listener and
 * calls load; its callbacks set loaded and loading and report to adConfig, and canShow returns
 * loaded. onError stores the page and calls the SDK's show to display the ad. The calls must run
 * in that order: load2, then show, then onError once loading has succeeded.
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

import ad.adapter.AdTemplate;
import ad.config.AdConfigManager;
import ad.manager.AdManager;
import ad.model.AdInfo;
import ad.model.BiddingPrice;

public class InMobiInterstitialBidding extends AdTemplate
{
    /**
     * True when the config has no interstitial bidding list or no inmobibidding entry in it;
     * isReady returns this flag unchanged.
     */
    private boolean noConfig = false;
    /**
     * Set by load2 once the config checks pass and the placement parses, and reused by show and
     * onError; stays null before that.
     */
    private InMobiInterstitial interstitialAd;

    private String placementId;

    private String adId = null;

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
        if(interstitialAd != null ){
            LogUtils.d("bidding, 开始加载inmobi广告.");
            // This listener replaces the bidding one given at construction: it reports the won
            // ad's load, show and close.
            interstitialAd.setListener(new InterstitialAdEventListener() {
                @Override
                public void onAdDismissed(@NonNull InMobiInterstitial inMobiInterstitial) {
                  super.onAdDismissed(inMobiInterstitial);
                  // Dismissal clears loaded, so canShow is false until another load succeeds.
                  loaded = false;
                  adConfig.onAdClosed( adView);
                  LogUtils.d("bidding, onAdDismissed");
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
                public void onRequestPayloadCreationFailed(@NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                    super.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
                    LogUtils.d("bidding, onRequestPayloadCreationFailed");

                }

            });

            // loading stays true until onAdLoadSucceeded or onAdLoadFailed clears it.
            loading = true;
            interstitialAd.getPreloadManager().load();
        }
    }

    @Override
    public void load2() {
        try {
            // A null list means no interstitial bidding is configured. An empty list passes this
            // check but finds no entry and stops at the adId test.
            List<AdInfo> biddingAdnets = AdConfigManager.getInstance().biddingAdnetsByFormat.get(AdType.TYPE_INTERSTITIAL_HASH);
            if (biddingAdnets == null) {
                LogUtils.d("bidding,biddingAdsData集合为空，广告策略没有配置bidding,不去加载获取价格...");
               noConfig = true;
               return;
            }
            // Cleared first so an entry found on an earlier call does not survive its removal from
            // the config; if several entries are named inmobibidding, the last one's adId is kept.
            adId = null;
            for (AdInfo adBase: biddingAdnets){
                if("inmobibidding".equals(adBase.name)){
                   adId = adBase.adId;
                }
            }
            if(adId == null){
                LogUtils.d("bidding,广告策略没有配置inmobibidding的Interstitial广告,不去加载获取价格...");
                noConfig =true;
                return;
            }

            noConfig = false;

            // The placement is the second underscore-separated part of adView.adId, so "x_12345_y"
            // gives "12345" and then 12345L. With no underscore, placementId keeps its earlier
            // value (null on the first call). A null or non-numeric value makes parseLong throw
            // NumberFormatException, which the catch below prints, and no ad is created.
            String[] strs = adView.adId.split("_");
            if (strs.length >= 2) {
                placementId = strs[1];
            }
            long placementIdLong = Long.parseLong(placementId);

            LogUtils.d("bidding,开始拉取InMoBiInterstitialBidding的价格, placementId: " + placementIdLong );

            // This listener hears the bid; it is swapped out in show.
            InMobiInterstitial interstitialBidding = new InMobiInterstitial(GdprManager.currentActivity,  placementIdLong, new InterstitialAdEventListener() {
                @Override
                public void onAdFetchSuccessful(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                    // The preload's bid enters the auction; a win loads the ad (show()).
                    BiddingPrice bidPrice = new BiddingPrice();
                    bidPrice.setPlatform("inmobibidding");
                    bidPrice.setPrice(adMetaInfo.getBid());
                    bidPrice.setAdType("interstitial");
                    AdManager.getInstance().onInterstitialBid(bidPrice);
                }
            });

            // Stored before the preload so that show loads the same ad object whose bid was sent.
            interstitialAd =interstitialBidding;

            InMobiInterstitial.PreloadManager preLoadShowManager = interstitialBidding.getPreloadManager();
            preLoadShowManager.preload();

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String page) {
        // Records the page on adView, then displays the ad that show loaded. Without an ad
        // instance it clears loaded and reports a show error instead.
        adView.page =page;
        if(interstitialAd != null ){
            interstitialAd.show();
        }else {
            loaded = false;
            adConfig.onAdError( adView,"show error: InMobiInterstitial is null.",null);
            LogUtils.d("bidding, 展示失败 interstitialAd is null.");
        }
    }

    @Override
    public String getPlatformName(){
        return "inmobibidding";
    }
}
