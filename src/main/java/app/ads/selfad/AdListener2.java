package app.ads.selfad;

import android.view.View;

import com.yifants.pelbeza.AdError;

/** Hears a self-served ad: loaded or failed must be handled; a click and a built view may be. */
public abstract class AdListener2 {
    public abstract void onAdLoaded(Ad2 ad);

    public abstract void onError(Ad2 ad, AdError error);

    public void onAdClicked(Ad2 ad) {
    }

    public void onAdViewLoaded(Ad2 ad, View view) {
    }
}
