/*
 * Builds the AdMob AdRequest that the native, native banner, rewarded and rewarded interstitial
 * adapters load with, adding network extras from the child-directed, consent and max-rating
 * settings. getAdRequest keeps one request and builds a new one when it is first needed or when
 * the consent flag in GdprConfig differs from the value the request was built with.
 */
package admob;

import android.os.Bundle;
import android.text.TextUtils;

import com.zenratra.utils.LogUtils;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import ad.eval.ConditionUtils;
import com.zenratra.core.plugin.GdprConfig;
import ad.settings.AdConfig2;

/**
 * admob.AdRequest 工厂类
 * 用于创建和缓存 AdRequest
 */
public class AdRequestFactory {
    /**
     * Built once and reused by every adapter that calls getAdRequest, and built again when consent
     * changes. Child-directed and rating settings are read only at a build.
     */
    private static AdRequest cachedRequest = null;
    /**
     * Consent value used for the cached request; getAdRequest compares it with
     * GdprConfig.agreePolicy to decide whether a rebuild is needed.
     */
    private static boolean cachedAgreePolicy;

    /**
     * The bundle is created lazily, so a request with no child, consent or rating extras carries
     * no network extras bundle at all.
     */
    public static AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();

        //processing childDirect
        Bundle extrasBundle = null;
        if(ConditionUtils.isChildDirected()){
            extrasBundle = new Bundle();
            extrasBundle.putBoolean("is_designed_for_families", true);
        }

        // Without consent, "npa" is set to "1" in the same bundle as any child-directed flag.
        if (!GdprConfig.agreePolicy) {// 欧盟政策不同意，设置非个性化
            if (extrasBundle == null) {
                extrasBundle = new Bundle();
            }
            extrasBundle.putString("npa","1"); //npa==1是非个性化广告
        }

        //processing AdMaxRating
        LogUtils.d("admob_max_rating: "+ AdConfig2.maxRating);
        // TextUtils.isEmpty is true for both null and "", so no rating extras are added then; a
        // rating of "pg" is sent upper-cased as "PG" together with the under-age flag.
        if (!TextUtils.isEmpty(AdConfig2.maxRating)) {
            if (extrasBundle == null) {
                extrasBundle = new Bundle();
            }
            extrasBundle.putBoolean("tag_for_under_age_of_consent", true);
            // 设置内容评级
            extrasBundle.putString("max_ad_content_rating",AdConfig2.maxRating.toUpperCase());
        }

        if (extrasBundle != null) {
            return builder.addNetworkExtrasBundle(AdMobAdapter.class, extrasBundle).build();
        } else {
            return builder.build();
        }
    }

    public static AdRequest getAdRequest() {
        boolean agree = GdprConfig.agreePolicy;
        // The unlocked check skips the lock in the common case, and the check is repeated inside
        // because another thread may have rebuilt it meanwhile. For example, a first call with
        // agree false builds a request with npa "1"; once agree turns true, the mismatch causes a
        // build without it.
        if (cachedRequest == null || cachedAgreePolicy != agree) {
            synchronized (AdRequestFactory.class) {
                if (cachedRequest == null || cachedAgreePolicy != agree) {
                    cachedRequest = buildAdRequest();
                    cachedAgreePolicy = agree;
                }
            }
        }
        return cachedRequest;
    }
}
