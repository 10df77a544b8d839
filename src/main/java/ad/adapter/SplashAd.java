package ad.adapter;

import ads.listener.ExitAdListener;

/** A splash (app-open) ad: show(listener) takes who hears the exit, setPage(page) shows it. */
public abstract class SplashAd extends AdSession {

    public void show(ExitAdListener exitListener) {
    }

    public void setPage(String page) {
        adBase.page = page;
    }
}
