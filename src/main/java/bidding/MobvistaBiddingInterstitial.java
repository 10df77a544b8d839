/*
 * Runs the interstitial side of header bidding with the MBridge SDK. load2 reads the bidding
 * config, splits adView.adId into placement and unit ids, requests a bid and reports its price to
 * AdManager. isReady turns true once that round ends, whatever the outcome. show then builds a
 * handler that loads the creative from the bid token, and its listener keeps the loaded flag that
 * canShow reports. onError displays the loaded ad and onDestroy sends the win notice, so the
 * fields carry state from load2 through show to these calls.
 */
package bidding;

import android.text.TextUtils;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBBidInterstitialVideoHandler;
import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.out.MBridgeIds;
import com.yifants.ads.common.AdType;

import ad.adapter.AdTemplate;
import ad.config.AdConfigManager;
import ad.manager.AdManager;

import java.util.List;

import ad.model.AdInfo;
import ad.model.BiddingPrice;

public class MobvistaBiddingInterstitial extends AdTemplate {
    private MBBidInterstitialVideoHandler handler;
    private String unitId;
    private String placementId;
    private String adId;
    /**
     * False while a bid request is out. It is set true whenever the round ends, including the skip
     * and error paths, so it means the round is over rather than that a bid won.
     */
    private boolean bidReady = false;
    /**
     * Set by a successful bid and not cleared when a later bid fails, so show may use an earlier
     * token.
     */
    private String bidToken = null;
    /**
     * Kept for the win notice in onDestroy and set back to null when a bid fails.
     */
    private BidResponsed bidResponse = null;

    @Override
    public String getPlatformName() {
        return "mobvistabidding";
    }

    @Override
    public boolean isReady() {
        return bidReady;
    }

    @Override
    public boolean canShow() {
        // loaded turns true in onLoadSuccess and false in onAdShow, so each load allows a single
        // display.
        return loaded;
    }

    @Override
    public void show() {
        try {
            adConfig.onAdStartLoad(adView);
            LogUtils.d("bidding, mobvistabidding 开始加载广告...");
            // Uses the placementId and unitId left by load2 and the activity held by GdprManager.
            // A failure here goes to the catch block, which reports it as an ad error.
            handler = new MBBidInterstitialVideoHandler(GdprManager.currentActivity, placementId, unitId);
            handler.setInterstitialVideoListener(new InterstitialVideoListener() {
                @Override
                public void onLoadSuccess(MBridgeIds mBridgeIds) {
                    loaded = true;
                    loading = false;
                    adConfig.onAdLoadSucceeded(adView);
                    LogUtils.d("bidding, onLoadSuccess.");
                }

                @Override
                public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
                    LogUtils.d("bidding, onVideoLoadSuccess.");
                }

                @Override
                public void onAdShow(MBridgeIds mBridgeIds) {
                    loaded = false;
                    adConfig.onAdShow(adView);
                    LogUtils.d("bidding, onAdShow.");
                }

                @Override
                public void onAdClose(MBridgeIds mBridgeIds, boolean completed) {
                    adConfig.onAdClosed(adView);
                }

                @Override
                public void onVideoComplete(MBridgeIds mBridgeIds) {
                    //不用做任何事
                }

                @Override
                public void onEndcardShow(MBridgeIds mBridgeIds) {
                    //不用做任何事
                }

                @Override
                public void onVideoAdClicked(MBridgeIds mBridgeIds) {
                    adConfig.onAdClicked(adView);
                    LogUtils.d("bidding, onVideoAdClicked.");

                }
            });
            // With no token yet, nothing is loaded and only a log line is written.
            if (bidToken != null) {
                handler.loadFromBid(bidToken);
            } else {
                LogUtils.d("bidding, bidToken is null.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
            loading = false;
            adConfig.onAdError(adView, "show load failed: " + e.getMessage(), null);
        }
    }

    @Override
    public void load2() {
        // The list holds the bidding networks configured for the interstitial format; null means
        // none are configured, and the round ends at once.
        List<AdInfo> mBiddingAdsData = AdConfigManager.getInstance().biddingAdnetsByFormat.get(AdType.TYPE_INTERSTITIAL_HASH);
        if (mBiddingAdsData != null) {
            // When several entries match, the last one wins. adId is cleared first, so each call
            // reflects the current config.
            adId = null;
            for (AdInfo adInfo : mBiddingAdsData) {
                if (adInfo != null) {
                    String pName = adInfo.name;
                    if ("mobvistabidding".equals(pName)) {
                        adId = adInfo.adId;
                    }
                }
            }

            // With no matching entry, no bid is requested and isReady reports true straight away.
            if (adId == null) {
                LogUtils.d("bidding,广告策略没有配置MobvistaBidding的Interstitial广告,不去加载获取价格...");
                bidReady = true;
                return;
            }

            bidReady = false;
            String currAdId = adView.adId;
            // If adView.adId is empty, placementId and unitId keep the values from an earlier
            // call, which are null on the first call.
            if (!TextUtils.isEmpty(currAdId)) {
                // For example, "x_111_222" splits into three parts and gives placementId "111" and
                // unitId "222"; the first part is ignored. "x_1_2_3" has four parts and is
                // reported as an error.
                String[] keys = currAdId.split("_");
                if (keys.length != 3) {
                    LogUtils.e("bidding, 广告格式错误： " + currAdId);
                    bidReady = true;
                    adConfig.onAdError(adView, " bidding, mobvistabidding 广告位id错误,please check your adId! " + currAdId, null);
                    return;
                } else {
                    placementId = keys[1];
                    unitId = keys[2];
                }
            }
            LogUtils.d("bidding, 开始拉取mobvistabidding的价格: unitId: " + " " + unitId + " placementId: " + placementId);
            BidManager bidManager = new BidManager(placementId, unitId);
            bidManager.setBidListener(new BidListennning() {

                @Override
                public void onFailed(String s) {
                    bidReady = true;
                    bidResponse = null;
                    LogUtils.d("bidding, onFailed: mobvistabidding价格拉取失败: " + s);
                    adConfig.onAdError(adView, "onFailed: " + s, null);
                }

                @Override
                public void onSuccessed(BidResponsed bidResponsed) {
                    bidResponse = bidResponsed;
                    bidToken = bidResponsed.getBidToken();//拿到bidToken
                    String price = bidResponsed.getPrice();
                    LogUtils.d("bidding, onSuccessed: mobvistabidding价格拉取成功, bidToken: " + bidToken + " price: " + price);
                    // The price string must be numeric; Double.valueOf throws for anything else.
                    double priceVal = Double.valueOf(price);
                    BiddingPrice bidPrice = new BiddingPrice();
                    bidPrice.setPlatform("mobvistabidding");
                    bidPrice.setPrice(priceVal);
                    bidPrice.setAdType("interstitial");//竞价广告格式
                    adView.score = priceVal;
                    bidReady = true;
                    // bidReady is already true when AdManager receives the price, so isReady
                    // agrees with it during that call.
                    AdManager.getInstance().onInterstitialBid(bidPrice);
                }
            });
            bidManager.bid();
        } else {
            LogUtils.d("bidding,biddingAdsData集合为空，广告策略没有配置MobvistaBidding,不去加载获取价格...");
            bidReady = true;
        }
    }

    @Override
    public void onDestroy() {
        if (bidResponse != null) {
            bidResponse.sendWinNotice(AppContextHolder.appContext);
        } else {
            LogUtils.d("bidding, 发送sendWin失败mbidResponsed is null.");
        }
    }

    @Override
    public void onError(String scenario) {
        // Records the scenario on adView, then displays the ad loaded through show. If there is no
        // handler yet, the error path clears loaded instead.
        adView.page = scenario;
        if (handler != null) {
            handler.showFromBid();
        } else {
            loaded = false;
            adConfig.onAdError(adView, "MBBidInterstitialVideoHandler is null.", null);
        }
    }
}
