/*
 * Turns an ad configuration record into a new network adapter object. createAd first runs
 * isAdValid, then picks a creator method by the record's type string. Each creator then picks a
 * class by the record's name string, and every match is an exact, case-sensitive string
 * comparison. An unknown type, or a network with no branch for that type, gives null, so callers
 * must handle a null session. Each successful call constructs a fresh adapter instance.
 */
package ad.adapter;

import android.text.TextUtils;

import ad.manager.AdapterAvailability;
import ads.admob.BannerAdapter;
import ads.admob.InterstitialAdapter;
import ads.admob.NativeAdapter;
import ads.admob.RewardedAdapter;
import ads.chartboost.ChartboostBannerAdapter;
import ads.chartboost.ChartboostInterstitialAdapter;
import ads.chartboost.ChartboostRewardedAdapter;
import ads.facebook.FacebookBannerAdapter;
import ads.facebook.FacebookInterstitialAdapter;
import ads.facebook.FacebookRewardedAdapter;
import ads.inmobi.InMobiBannerAd;
import ads.inmobi.InMobiInterstitialAd;
import ads.inmobi.InMobiInterstitialVideoAd;
import ads.inmobi.InMobiNativeAd;
import ads.smaato.SmaatoBannerAd;
import ads.smaato.SmaatoInterstitialAd;
import ads.unity.UnityAdAdapter;
import ads.unity.UnityInterstitialAdapter;
import admob.AdmobBannerAd;
import admob.AdmobInterstitialAd;
import admob.AdmobMediumRectangleAd;
import admob.AppOpenAdAdapter;
import admob.NativeAdAdapter;
import admob.NativeBannerAdapter;
import admob.RewardedAdAdapter;
import admob.RewardedInterstitialAdapter;
import adapters.ironsource.IronSourceInterstitial;
import adapters.ironsource.IronSourceRewardedVideo;
import app.ads.mobvista.MobvistaBannerAd;
import app.ads.mobvista.MobvistaInterstitialAd;
import app.ads.mobvista.MobvistaRewardVideoAd;
import app.ads.toutiao.ToutiaoFullScreenAd;
import app.ads.toutiao.ToutiaoRewardAd;
import app.ads.vungle.VungleBannerAd;
import app.ads.vungle.VungleInterstitialAd;
import app.ads.vungle.VungleRewardedAd;
import app.applovin.AppLovinBanner;
import app.applovin.AppLovinInterstitial;
import app.applovin.AppLovinRewardedVideo;
import com.yifants.ads.model.AdBase;
import com.yifants.nads.ad.admob.AdNativeInterstitial;
import fyber.FyberInterstitialAd;
import fyber.FyberVideoAd;
import helium.HeliumInterstitialAd;
import helium.HeliumVideoAd;

public class AdFactory {
    /**
     * Returns null when validation fails, so the per-type creators below are only reached with a
     * non-null record whose name and type are non-empty and whose name passed the availability
     * check. Example: type "video" with name "fyber" gives a FyberVideoAd, while type "video" with
     * name "smaato" gives null because createVideoAd has no smaato branch.
     */
    public static AdSession createAd(AdBase adBase) {
        if (!isAdValid(adBase)) {
            return null;
        }
        if ("banner".equals(adBase.type)) {
            return createBannerAd(adBase);
        } else if ("interstitial".equals(adBase.type)) {
            return createInterstitialAd(adBase);
        } else if ("native".equals(adBase.type)) {
            return createNativeAd(adBase);
        } else if ("video".equals(adBase.type)) {
            return createVideoAd(adBase);
        } else if ("splash".equals(adBase.type)) {
            return createSplashAd(adBase);
        } else if ("rewarded_interstitial".equals(adBase.type)) {
            return createRewardedAd(adBase);
        }
        // Type strings outside the six listed, including a different letter case such as "Banner",
        // fall through to null.
        return null;
    }

    /**
     * Reads adBase.name directly, so calling this on a null record without going through createAd
     * throws NullPointerException. Returns null for names with no banner branch, for example
     * "ironsrc" or "unityads".
     */
    public static BannerAd createBannerAd(AdBase adBase) {
        if ("admob".equals(adBase.name)) {
            return new AdmobBannerAd();
        } else if ("adnative".equals(adBase.name)) {
            return new NativeBannerAdapter();
        } else if ("facebook".equals(adBase.name)) {
            return new FacebookBannerAdapter();
        } else if ("inmobi".equals(adBase.name)) {
            return new InMobiBannerAd();
        } else if ("smaato".equals(adBase.name)) {
            return new SmaatoBannerAd();
        } else if ("vungle".equals(adBase.name)) {
            return new VungleBannerAd();
        } else if ("applovin".equals(adBase.name)) {
            return new AppLovinBanner();
        } else if ("chartboost".equals(adBase.name)) {
            return new ChartboostBannerAdapter();
        }else if ("a4g".equals(adBase.name)) {
            return new BannerAdapter();
        }else if ("mobvista".equals(adBase.name)) {
            return new MobvistaBannerAd();
        }else if ("reklamup".equals(adBase.name)) {
            return new ads.BannerAdapter();
        }
        return null;
    }

    /**
     * Declared to return NativeAdSession, so every interstitial class listed here must be a
     * NativeAdSession subtype. For createAd to reach a new branch, AdapterAvailability must also
     * report that name as available.
     */
    public static NativeAdSession createInterstitialAd(AdBase adBase) {
        if ("admob".equals(adBase.name)) {
            return new AdmobInterstitialAd();
        } else if ("adnative".equals(adBase.name)) {
            return new AdNativeInterstitial();
        } else if ("facebook".equals(adBase.name)) {
            return new FacebookInterstitialAdapter();
        } else if ("ironsrc".equals(adBase.name)) {
            return new IronSourceInterstitial();
        } else if ("unityads".equals(adBase.name)) {
            return new UnityAdAdapter();
        } else if ("vungle".equals(adBase.name)) {
            return new VungleInterstitialAd();
        } else if ("inmobi".equals(adBase.name)) {
            return new InMobiInterstitialAd();
        } else if ("chartboost".equals(adBase.name)) {
            return new ChartboostInterstitialAdapter();
        } else if ("smaato".equals(adBase.name)) {
            return new SmaatoInterstitialAd();
        } else if ("applovin".equals(adBase.name)) {
            return new AppLovinInterstitial();
        } else if ("toutiao".equals(adBase.name)) {
            return new ToutiaoFullScreenAd();
        }else if ("helium".equals(adBase.name)) {
            return new HeliumInterstitialAd();
        }else if ("a4g".equals(adBase.name)) {
            return new InterstitialAdapter();
        }else if ("mobvista".equals(adBase.name)) {
            return new MobvistaInterstitialAd();
        }else if ("fyber".equals(adBase.name)) {
            return new FyberInterstitialAd();
        }else if ("reklamup".equals(adBase.name)) {
            return new ads.InterstitialAdapter();
        }
        return null;
    }

    /**
     * Only five names have native adapters, and for "admob" the native slot is filled by
     * AdmobMediumRectangleAd.
     */
    public static NativeAdapterBase createNativeAd(AdBase adBase) {
        if ("admob".equals(adBase.name)) {
            return new AdmobMediumRectangleAd();
        } else if ("adnative".equals(adBase.name)) {
            return new NativeAdAdapter();
        } else if ("inmobi".equals(adBase.name)) {
            return new InMobiNativeAd();
        } else if ("a4g".equals(adBase.name)) {
            return new NativeAdapter();
        }else if ("reklamup".equals(adBase.name)) {
            return new ads.NativeAdapter();
        }
        return null;
    }

    /**
     * Only "admob" is handled, and every other name gives null; createSplashAd below follows the
     * same rule.
     */
    public static RewardedInterstitialAd createRewardedAd(AdBase adBase) {
        if ("admob".equals(adBase.name)) {
            return new RewardedInterstitialAdapter();
        }
        return null;
    }

    public static SplashAd createSplashAd(AdBase adBase) {
        if ("admob".equals(adBase.name)) {
            return new AppOpenAdAdapter();
        }
        return null;
    }

    /**
     * The "video" type yields adapters typed as BaseRewardedAd. For "unityads" and "inmobi" the
     * classes used are UnityInterstitialAdapter and InMobiInterstitialVideoAd, which differ from
     * the ones used for their interstitials.
     */
    public static BaseRewardedAd createVideoAd(AdBase adBase) {
        if ("admob".equals(adBase.name)) {
            return new RewardedAdAdapter();
        } else if ("facebook".equals(adBase.name)) {
            return new FacebookRewardedAdapter();
        } else if ("ironsrc".equals(adBase.name)) {
            return new IronSourceRewardedVideo();
        } else if ("unityads".equals(adBase.name)) {
            return new UnityInterstitialAdapter();
        } else if ("vungle".equals(adBase.name)) {
            return new VungleRewardedAd();
        } else if ("inmobi".equals(adBase.name)) {
            return new InMobiInterstitialVideoAd();
        } else if ("chartboost".equals(adBase.name)) {
            return new ChartboostRewardedAdapter();
        } else if ("applovin".equals(adBase.name)) {
            return new AppLovinRewardedVideo();
        } else if ("toutiao".equals(adBase.name)) {
            return new ToutiaoRewardAd();
        }else if ("helium".equals(adBase.name)) {
            return new HeliumVideoAd();
        }else if ("a4g".equals(adBase.name)) {
            return new RewardedAdapter();
        }else if ("mobvista".equals(adBase.name)) {
            return new MobvistaRewardVideoAd();
        }else if ("fyber".equals(adBase.name)) {
            return new FyberVideoAd();
        }else if ("reklamup".equals(adBase.name)) {
            return new ads.RewardedAdapter();
        }
        return null;
    }

    /**
     * Checks stop at the first failure: a null record, then a null or empty name, then a null or
     * empty type (TextUtils.isEmpty treats both as empty), and finally AdapterAvailability decides
     * by name alone. The type is not checked against the supported list, so a true result can
     * still lead createAd to return null.
     */
    public static boolean isAdValid(AdBase adBase) {
        if (adBase == null) return false;
        if (TextUtils.isEmpty(adBase.name)) return false;
        if (TextUtils.isEmpty(adBase.type)) return false;
        return AdapterAvailability.isAdapterAvailable(adBase.name);
    }
}
