/* Stand-in for the Chartboost SDK: only the members the code calls. */
package com.chartboost.sdk;

public class ChartboostBanner extends android.widget.FrameLayout {
    public ChartboostBanner(android.content.Context context, String location, Banner.BannerSize size, ChartboostBannerListener listener) {
        super(context);
    }
    public void setAutomaticallyRefreshesContent(boolean b) {
    }
    public boolean isCached() {
        return false;
    }
    public void cache() {
    }
    public void show() {
    }
}
