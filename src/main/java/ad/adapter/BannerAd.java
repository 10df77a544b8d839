/*
 * AdSession that also exposes a view for placement and a no-op refresh hook.
 */
package ad.adapter;

import android.view.View;

public abstract class BannerAd extends AdSession {
    public abstract View getBannerView();

    public void onBannerRefresh() {
    }
}
