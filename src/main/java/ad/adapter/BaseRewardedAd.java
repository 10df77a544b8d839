package ad.adapter;

/** A rewarded video: show(page) plays it; the reward comes as onRewarded on the event logger. */
public abstract class BaseRewardedAd extends AdSession {
    public boolean autoShow;

    public void show(String page) {
        adBase.page = page;
    }
}
