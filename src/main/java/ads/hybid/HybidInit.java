package ads.hybid;

import android.text.TextUtils;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.LogUtils;

import net.pubnative.lite.sdk.HyBid;

import java.util.List;

import ad.config.AdConfigManager;
import ad.manager.AdManager;
import ad.model.AdInfo;
import ad.model.BiddingPrice;

/**
 * Starts the HyBid SDK with the app token of the manifest (HYBID_APP_TOKEN), and what its two
 * bidders share: the config's HyBid zone of a format and how a bid enters the auction.
 */
public final class HybidInit {

    public static void init() {
        if (HyBid.isInitialized()) {
            return;
        }
        String appToken = AppUtils.getMetaDataInApp(AppContextHolder.context, "HYBID_APP_TOKEN");
        if (TextUtils.isEmpty(appToken)) {
            LogUtils.e("hybid: app token is missing.");
            return;
        }
        HyBid.initialize(appToken, AppContextHolder.application, new HyBid.InitialisationListener() {
            @Override
            public void onInitialisationFinished(boolean success) {
                LogUtils.d("hybid: started " + success);
            }
        });
    }

    /** The zone id of the config's "hybid" bidding entry of a format, or null. */
    static String zoneId(int typeHash) {
        List<AdInfo> biddingAds = AdConfigManager.getInstance().biddingAdnetsByFormat.get(typeHash);
        String zoneId = null;
        if (biddingAds != null) {
            for (AdInfo adInfo : biddingAds) {
                if ("hybid".equals(adInfo.name)) {
                    zoneId = adInfo.adId;
                }
            }
        }
        return zoneId;
    }

    /** Hands a loaded ad's bid (in thousandths) to the auction of its format. */
    static void bid(String adType, Integer bidPoints) {
        BiddingPrice bidPrice = new BiddingPrice();
        bidPrice.setPlatform("hybid");
        bidPrice.setPrice(bidPoints == null ? 0 : bidPoints / 1000.0);
        bidPrice.setAdType(adType);
        if ("video".equals(adType)) {
            AdManager.getInstance().onVideoBid(bidPrice);
        } else {
            AdManager.getInstance().onInterstitialBid(bidPrice);
        }
    }

    private HybidInit() {
    }
}
