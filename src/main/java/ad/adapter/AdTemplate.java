/*
 * Alternative ad base that keeps its own loaded and loading flags and event logger, and leaves
 * loading (load2), readiness, showing and the platform name to subclasses; it holds no AdBase and
 * does no timeout tracking.
 */
package ad.adapter;

import ad.callback.AdEventLogger;
import ad.model.AdInfo;

public abstract class AdTemplate {

    public boolean loaded = false;
    public boolean loading = false;
    public AdEventLogger adConfig=new AdEventLogger();
    public AdInfo adView;

    public abstract boolean canShow();

    public abstract void load2();

    public void onDestroy() {
    }

    public void onError(String str) {
    }

    public abstract String getPlatformName();

    public abstract boolean isReady();

    public abstract void show();

    public void setAdConfig(AdEventLogger eventLogger){
        adConfig = eventLogger;
    }
}
