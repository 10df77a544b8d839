/*
 * Runs header bidding for rewarded video with the MBridge SDK, following the same steps as the
 * interstitial. load2 requests a bid for the ids taken from adView.adId and passes the price to
 * AdManager.onVideoBid; isReady turns true once that round ends in any way. show builds a reward
 * video handler that loads the creative from the bid token, and canShow follows the loaded flag
 * its listener keeps. onError plays the loaded video for a scenario, close events report a reward
 * for complete views, and onDestroy sends the win notice for the stored bid response.
 */
package bidding;

import android.text.TextUtils;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.yifants.ads.common.AdType;

import ad.adapter.AdTemplate;
import ad.config.AdConfigManager;
import ad.manager.AdManager;

import java.util.List;

import ad.model.AdInfo;
import ad.model.BiddingPrice;

public class MobvistaBiddingRewardVideo extends AdTemplate {
    private MBBidRewardVideoHandler handler;
    /**
     * Means the bid round has finished, not that a bid won: the skip, error, failure and success
     * paths all set it true.
     */
    private boolean bidReady = false;
    private BidResponsed bidResponse = null;
    /**
     * These four are filled by load2 and its bid callback and read later by show and onError, so
     * load2 has to run first.
     */
    private String placementId, unitId, bidToken, adId;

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
        return loaded;
    }

    @Override
    public void show() {
        try {
            adConfig.onAdStartLoad(adView);
            // The handler is rebuilt on each show, replacing any earlier one along with its
            // listener.
            handler = new MBBidRewardVideoHandler(GdprManager.currentActivity, placementId, unitId);
            handler.setRewardVideoListener(new RewardVideoListener() {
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
                    // loaded returns to false once the video is on screen, so another load is
                    // needed before canShow is true again.
                    loaded = false;
                    adConfig.onAdShow(adView);
                    LogUtils.d("bidding, onAdShow.");
                }

                @Override
                public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                    // A video watched to the end earns the reward, then the ad closes.
                    if (rewardInfo.isCompleteView()) {
                        adConfig.onRewarded(adView);
                    }
                    adConfig.onAdClosed(adView);
                }

                @Override
                public void onVideoAdClicked(MBridgeIds mBridgeIds) {
                    adConfig.onAdClicked(adView);
                    LogUtils.d("bidding, onVideoAdClicked.");
                }

                @Override
                public void onVideoComplete(MBridgeIds mBridgeIds) {
                    //不用处理任何事件
                }

                @Override
                public void onEndcardShow(MBridgeIds mBridgeIds) {
                    //不用处理任何事件
                }
            });
            // bidToken comes only from a successful bid. Any exception thrown while setting up or
            // loading is reported through onAdError.
            handler.loadFromBid(bidToken);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
            loading = false;
            adConfig.onAdError(adView, "show load failed: " + e.getMessage(), null);
        }
    }

    @Override
    public void load2() {
        // Bidding networks configured for the video format; a null list ends the round without a
        // bid.
        List<AdInfo> mBiddingAdsData = AdConfigManager.getInstance().biddingAdnetsByFormat.get(AdType.TYPE_VIDEO_HASH);
        if (mBiddingAdsData != null) {
            // When several entries match, the last one wins. adId is cleared first, so each call
            // reflects the current config.
            adId = null;
            for (AdInfo adInfo : mBiddingAdsData) {
                String pName = adInfo.name;
                if ("mobvistabidding".equals(pName)) {
                    adId = adInfo.adId;
                }
            }

            // If the list has no mobvistabidding entry, no bid is requested and isReady becomes
            // true at once.
            if (adId == null) {
                LogUtils.d("bidding,广告策略没有配置MobvistaBidding的Video广告,不去加载获取价格...");
                bidReady = true;
                return;
            }

            bidReady = false;
            // An empty adView.adId leaves placementId and unitId as an earlier call set them.
            String currAdId = adView.adId;
            if (!TextUtils.isEmpty(currAdId)) {
                String[] keys = currAdId.split("_");
                // The id must split on underscores into exactly three parts. "v_10_20" gives
                // placementId "10" and unitId "20", while "v_10" has two parts and ends the round
                // with an error.
                if (keys.length != 3) {
                    LogUtils.e(" 广告格式错误： " + currAdId);
                    bidReady = true;
                    adConfig.onAdError(adView, " please check your adId! " + currAdId, null);
                    return;
                } else {
                    placementId = keys[1];
                    unitId = keys[2];
                    LogUtils.d(" videoUnitId： " + unitId + " videolPlacementId： " + placementId);
                }
            }
            LogUtils.d("bidding, 开始拉取mobvistabidding的价格  unitId： " + unitId + " placementId:  " + placementId);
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
                    // A non-numeric price string makes Double.valueOf throw inside this callback.
                    double priceVal = Double.valueOf(price);
                    BiddingPrice bidPrice = new BiddingPrice();
                    bidPrice.setPlatform("mobvistabidding");
                    bidPrice.setPrice(priceVal);
                    bidPrice.setAdType("video");//竞价广告格式
                    adView.score = priceVal;
                    bidReady = true;
                    // The same price is also stored as adView.score before AdManager is told.
                    AdManager.getInstance().onVideoBid(bidPrice);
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
            LogUtils.d("bidding, sendWin mbidResponsed is null.");
        }
    }

    @Override
    public void onError(String scenario) {
        adView.page = scenario;
        if (handler != null) {
            // Unlike the interstitial, the video handler is shown with the placement id.
            handler.showFromBid(placementId);
        } else {
            loaded = false;
            adConfig.onAdError(adView, "MBBidRewardVideoHandler is null.", null);
            LogUtils.d("bidding, 展示失败 mMbInterstitalVideoHandler is null.");
        }
    }
}
