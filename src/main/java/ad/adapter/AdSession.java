/*
 * Base state for one ad placement session: the loading and loaded flags, a replaceable event
 * logger, and the AdBase record that carries the load timestamps. loadAd2 accepts a load, stamps
 * adBase.adStartLoadTime and runs the onLoadStarted hook. checkLoadTimeout later compares that
 * stamp with the clock and returns the session to idle when a load has run too long. Subclasses
 * supply hasAd and the platform name.
 */
package ad.adapter;

import android.text.TextUtils;

import ad.callback.AdEventLogger;
import com.yifants.ads.model.AdBase;

public abstract class AdSession {

    public boolean loading = false;
    public boolean loaded = false;
    protected String placementId = null;
    protected String adId = null;
    protected AdBase adBase;

    public AdEventLogger adConfig=new AdEventLogger();

    /**
     * loadTimeout is in milliseconds, like System.currentTimeMillis. Example: a start of 10,000, a
     * timeout of 30,000 and a current time of 40,000 give an elapsed time of 30,000 ≥ 30,000, so
     * the load times out. A start time of 0 never times out. adBase must be set whenever loading
     * is true.
     */
    public boolean checkLoadTimeout(String placementId, int loadTimeout) {
        boolean timeout = loading
                && !isReady(placementId)
                && adBase.adStartLoadTime > 0
                && System.currentTimeMillis() - adBase.adStartLoadTime >= loadTimeout;
        if (timeout) {
            adBase.lastLoadFailedTime = System.currentTimeMillis();
            adBase.adStartLoadTime = 0;
            adBase.adLoadedTime = 0;
            // Clearing loading is what lets the next loadAd2 call through its guard.
            this.loading = false;
            this.loaded=false;
        }
        return timeout;
    }

    public boolean isReady(String placementId) {
        return hasAd();
    }

    /**
     * Ignored while a load is in progress or when the record has no ad id. The passed record
     * replaces the stored one, and the hook runs last, so it sees loading already set to true.
     */
    public void loadAd2(AdBase adBase) {
        if (this.loading || adBase == null || adBase.adId == null || TextUtils.isEmpty(adBase.adId)) {
            return;
        }
        this.adBase = adBase;
        this.adBase.adStartLoadTime = System.currentTimeMillis();
        this.adBase.adLoadedTime = 0;
        this.adBase.lastLoadFailedTime = 0;
        this.loading = true;
        this.onLoadStarted();
    }

    public abstract String getPlatformName();

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void onLoadStarted() {
    }

    public abstract boolean hasAd();

    public void resetLoaded() {
        this.loaded = false;
    }

    public AdBase getAdBase() {
        return adBase;
    }

    public void setAdBase(AdBase base) {
        adBase = base;
    }

    public void setAdConfig(AdEventLogger eventLogger){
        adConfig = eventLogger;
    }
}
