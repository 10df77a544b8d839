/* Stand-in for the Chartboost SDK: only the members the code calls. */
package com.chartboost.sdk;

public abstract class ChartboostBannerListener {
    public void onAdCached(Events.ChartboostCacheEvent event, Events.ChartboostCacheError error) {
    }
    public void onAdShown(Events.ChartboostShowEvent event, Events.ChartboostShowError error) {
    }
    public void onAdClicked(Events.ChartboostClickEvent event, Events.ChartboostClickError error) {
    }
}
