package ad.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.zenratra.core.plugin.AppContextHolder;

/**
 * A native ad drawn into its own container: showAd(x, y, w, h, page) places the container and
 * shows the ad in it; attachPage(page) shows it at the size its host gives.
 */
public abstract class NativeAdapterBase extends AdSession {
    protected RelativeLayout container = new RelativeLayout(AppContextHolder.context);
    protected int width = RelativeLayout.LayoutParams.MATCH_PARENT;
    protected int height = RelativeLayout.LayoutParams.MATCH_PARENT;

    public View getView() {
        return container;
    }

    public void showAd(int x, int y, int w, int h, String page) {
        width = w;
        height = h;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
        params.leftMargin = x;
        params.topMargin = y;
        container.setLayoutParams(params);
        show(page);
    }

    public void attachPage(String page) {
        show(page);
    }

    public void show(String page) {
        adBase.page = page;
    }
}
