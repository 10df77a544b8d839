/*
 * Answers whether a named ad adapter's library is present at runtime. It tries to load one marker
 * class per key and caches the answer in a static int for that key. isAdapterAvailable maps a key
 * string to a marker class name and a state field, and calls classExists only while that field is
 * still 0. It then stores 1 or -1, so later calls read the cached value. Some keys share one field
 * and marker class, so probing any of them settles all of them. The state fields are plain statics
 * with no locking.
 */
package ad.manager;

/**
 * 适配器可用性检查
 */
public class AdapterAvailability {
    public static final int SELF_AD_KEY = -235455898;
    /**
     * Each state field starts at 0 (unchecked) and isAdapterAvailable sets it once to 1 or -1.
     * Nothing in this class resets it, so an answer lasts as long as the class stays loaded.
     */
    private static int admobState = 0;
    private static int chartboostState = 0;
    private static int vungleState = 0;
    private static int applovinState = 0;
    private static int unityAdsState = 0;
    private static int ironSourceState = 0;
    private static int facebookState = 0;
    private static int heliumState = 0;
    private static int inMobiState = 0;
    private static int smaatoState = 0;
    private static int toutiaoState = 0;
    private static int finePelbeZaState = 0;
    private static int mobvistaState = 0;
    private static int hybidState = 0;
    private static int applovinBiddingState = 0;
    private static int facebookBiddingState = 0;
    private static int mobvistaBiddingState = 0;
    private static int tapjoyBiddingState = 0;
    private static int pubmaticState = 0;
    private static int fineDataState = 0;

    //检查适配器的类是否存在
    private static boolean classExists(String name){
        try {
            // Class.forName both loads and initializes the named class, so a successful probe also
            // runs its static initializers. A ClassNotFoundException, or any other Exception,
            // reports the class as absent. An Error is not caught and reaches the caller.
            Class.forName(name);
        } catch(Exception e) {
            return false;
        }
        return true;
    }

    //状态：0 未检查，1 可用，-1 不可用
    public static boolean isAdapterAvailable(String key){
        // Matching is exact and case-sensitive on the string. A null key throws
        // NullPointerException from the switch itself. Any unlisted key falls to default and
        // returns false without touching a state field.
        switch (key) {
            case "admob":
                // The ternary keeps a nonzero cached state and otherwise probes once. For example,
                // if the class is missing, the first call stores -1 and returns false, and every
                // later call returns false from the field with no lookup.
                AdapterAvailability.admobState = AdapterAvailability.admobState != 0 ? AdapterAvailability.admobState : AdapterAvailability.classExists("com.google.android.gms.ads.AdActivity") ? 1 : -1;
                return AdapterAvailability.admobState == 1;
            case "mobvista":
                AdapterAvailability.mobvistaState = AdapterAvailability.mobvistaState != 0 ? AdapterAvailability.mobvistaState : AdapterAvailability.classExists("com.mbridge.msdk.MBridgeSDK") ? 1 : -1;
                return AdapterAvailability.mobvistaState == 1;
            case "facebook":
                AdapterAvailability.facebookState = AdapterAvailability.facebookState != 0 ? AdapterAvailability.facebookState : AdapterAvailability.classExists("com.facebook.ads.Ad") ? 1 : -1;
                return AdapterAvailability.facebookState == 1;
            case "vungle":
                AdapterAvailability.vungleState = AdapterAvailability.vungleState != 0 ? AdapterAvailability.vungleState : AdapterAvailability.classExists("com.vungle.warren.Vungle") ? 1 : -1;
                return AdapterAvailability.vungleState == 1;
            case "chartboost":
                AdapterAvailability.chartboostState = AdapterAvailability.chartboostState != 0 ? AdapterAvailability.chartboostState : AdapterAvailability.classExists("com.chartboost.sdk.Chartboost") ? 1 : -1;
                return AdapterAvailability.chartboostState == 1;
            case "helium":
                AdapterAvailability.heliumState = AdapterAvailability.heliumState != 0 ? AdapterAvailability.heliumState : AdapterAvailability.classExists("com.chartboost.heliumsdk.HeliumSdk") ? 1 : -1;
                return AdapterAvailability.heliumState == 1;
            case "applovin":
                AdapterAvailability.applovinState = AdapterAvailability.applovinState != 0 ? AdapterAvailability.applovinState : AdapterAvailability.classExists("com.applovin.sdk.AppLovinSdk") ? 1 : -1;
                return AdapterAvailability.applovinState == 1;
            case "applovinbidding":
                // This key has its own field and a different marker class from the plain key
                // above, so the two can report differently even though both look in the same
                // package.
                AdapterAvailability.applovinBiddingState = AdapterAvailability.applovinBiddingState != 0 ? AdapterAvailability.applovinBiddingState : AdapterAvailability.classExists("com.applovin.sdk.AppLovinAdService") ? 1 : -1;
                return AdapterAvailability.applovinBiddingState == 1;
            case "unityads":
                AdapterAvailability.unityAdsState = AdapterAvailability.unityAdsState != 0 ? AdapterAvailability.unityAdsState : AdapterAvailability.classExists("com.unity3d.ads.UnityAds") ? 1 : -1;
                return AdapterAvailability.unityAdsState == 1;
            case "ironsrc":
                AdapterAvailability.ironSourceState = AdapterAvailability.ironSourceState != 0 ? AdapterAvailability.ironSourceState : AdapterAvailability.classExists("com.ironsource.adapters.supersonicads.SupersonicConfig") ? 1 : -1;
                return AdapterAvailability.ironSourceState == 1;
            case "inmobi":
            // Both keys fall through to the same probe and field, so whichever is asked first
            // decides the answer for the other.
            case "inmobibidding":
                AdapterAvailability.inMobiState = AdapterAvailability.inMobiState != 0 ? AdapterAvailability.inMobiState : AdapterAvailability.classExists("com.inmobi.sdk.InMobiSdk") ? 1 : -1;
                return AdapterAvailability.inMobiState == 1;
            case "smaato":
                AdapterAvailability.smaatoState = AdapterAvailability.smaatoState != 0 ? AdapterAvailability.smaatoState : AdapterAvailability.classExists("com.smaato.sdk.core.SmaatoSdk") ? 1 : -1;
                return AdapterAvailability.smaatoState == 1;
            case "toutiao":
                AdapterAvailability.toutiaoState = AdapterAvailability.toutiaoState != 0 ? AdapterAvailability.toutiaoState : AdapterAvailability.classExists("com.bytedance.sdk.openadsdk.TTAdSdk") ? 1 : -1;
                return AdapterAvailability.toutiaoState == 1;
            case "nvungle":
                // Shares vungleState and the same marker class with the earlier case, so a result
                // cached under either key is returned for both.
                AdapterAvailability.vungleState = AdapterAvailability.vungleState != 0 ? AdapterAvailability.vungleState : AdapterAvailability.classExists("com.vungle.warren.Vungle") ? 1 : -1;
                return AdapterAvailability.vungleState == 1;
            case "fineadboost":
                AdapterAvailability.finePelbeZaState = AdapterAvailability.finePelbeZaState != 0 ? AdapterAvailability.finePelbeZaState : AdapterAvailability.classExists("com.yifants.pelbeza.SelfAgent") ? 1 : -1;
                return AdapterAvailability.finePelbeZaState == 1;
            case "a4g":
            case "reklamup":
            case "adnative":
                // These three keys reuse the admobState field and its marker class. They report
                // available exactly when that key does, and one probe serves all four.
                AdapterAvailability.admobState = AdapterAvailability.admobState != 0 ? AdapterAvailability.admobState : AdapterAvailability.classExists("com.google.android.gms.ads.AdActivity") ? 1 : -1;
                return AdapterAvailability.admobState == 1;
            case "pubmatic":
                AdapterAvailability.pubmaticState = AdapterAvailability.pubmaticState != 0 ? AdapterAvailability.pubmaticState : AdapterAvailability.classExists("com.pubmatic.sdk.common.models.POBApplicationInfo") ? 1 : -1;
                return AdapterAvailability.pubmaticState == 1;
            case "hybid":
                AdapterAvailability.hybidState = AdapterAvailability.hybidState != 0 ? AdapterAvailability.hybidState : AdapterAvailability.classExists("net.pubnative.lite.sdk.HyBid") ? 1 : -1;
                return AdapterAvailability.hybidState == 1;
            case "fbidding":
                AdapterAvailability.facebookBiddingState = AdapterAvailability.facebookBiddingState != 0 ? AdapterAvailability.facebookBiddingState : AdapterAvailability.classExists("com.facebook.biddingkit.gen.FacebookAdBidFormat") ? 1 : -1;
                return AdapterAvailability.facebookBiddingState == 1;
            case "tapjoybidding":
                AdapterAvailability.tapjoyBiddingState = AdapterAvailability.tapjoyBiddingState != 0 ? AdapterAvailability.tapjoyBiddingState : AdapterAvailability.classExists("com.tapjoy.TJPlacement") ? 1 : -1;
                return AdapterAvailability.tapjoyBiddingState == 1;
            case "mobvistabidding":
                AdapterAvailability.mobvistaBiddingState = AdapterAvailability.mobvistaBiddingState != 0 ? AdapterAvailability.mobvistaBiddingState : AdapterAvailability.classExists("com.mbridge.msdk.mbbid.out.BidManager") ? 1 : -1;
                return AdapterAvailability.mobvistaBiddingState == 1;
            case "fine_data":
                AdapterAvailability.fineDataState = AdapterAvailability.fineDataState != 0 ? AdapterAvailability.fineDataState : AdapterAvailability.classExists("com.yifants.data.DataAgent") ? 1 : -1;
                return AdapterAvailability.fineDataState == 1;
            default:
                return false;
        }
    }
}
