/*
 * Turns ad lifecycle callbacks into debug log lines that carry the ad's name, type and page (or
 * id) plus a status word, and forwards some of them to AdEventTracker under short action names.
 * Each handler first rejects a null ad with an error log and returns, then logs, then, for init,
 * load, fetched, show, click, close and failed, calls reportEvent. View, view-end, rewarded and
 * video-show-failure are only logged. The class keeps no state, so its methods can be called in
 * any order.
 */
package ad.callback;

import com.zenratra.utils.LogUtils;
import com.yifants.ads.model.AdBase;

import stats.AdEventTracker;

/**
 * 统一广告回调日志输出封装。
 * 负责向日志系统输出统一格式。
 */
public class AdEventLogger {

    /**
     * A non-null exception takes priority: only its message is logged and nothing is reported,
     * even when ad is set, and errorMsg is ignored. The "failed" report happens only when there is
     * an ad and no exception.
     */
    public void onAdError(AdBase ad, String errorMsg, Exception e) {
        if (e != null) {
            LogUtils.e(" onAdError:" + e.getMessage());
        } else if (ad != null) {
            LogUtils.d(
                    " 【onAdError】 【name:" + ad.name +
                            "】 【type:" + ad.type +
                            "】 【page:" + ad.page + "】 error:" +
                            errorMsg
            );
            reportEvent(ad, "failed");
        } else {
            LogUtils.e(" onAdError ad is null!");
        }
    }

    /**
     * Logs only; unlike onAdError, no tracker event is sent for a video show failure.
     */
    public void onVideoShowFailure(AdBase ad, String errorMsg) {
        if (ad == null) {
            LogUtils.e(" onVideoShowFailure ad is null!");
            return;
        }
        LogUtils.d(
                " 【onVideoShowFailure】 【name:" + ad.name +
                        "】 【type:" + ad.type +
                        "】 【page:" + ad.page + "】 error: " +
                        errorMsg
        );
    }

    public void onAdClicked(AdBase ad) {
        if (ad == null) {
            LogUtils.e(" ad is null!");
            return;
        }
        LogUtils.d(
                " 【onAdClicked】 【name:" + ad.name + "】 【type:" + ad.type + "】 【page:" + ad.page
                        + "】 ad clicked!"
        );
        reportEvent(ad, "click");
    }

    public void onAdClosed(AdBase ad) {
        if (ad == null) {
            LogUtils.e(" onAdClosed ad is null!");
            return;
        }
        LogUtils.d(
                " 【onAdClosed】 【name:" + ad.name +
                        "】 【type:" + ad.type +
                        "】 【page:" + ad.page +
                        "】 ad closed!"
        );
        reportEvent(ad, "close");
    }

    /**
     * The init and start-load lines print adId instead of page, because those events are logged
     * before the ad is tied to a page.
     */
    public void onAdInit(AdBase ad) {
        if (ad == null) {
            LogUtils.e(" onAdInit ad is null!");
            return;
        }
        LogUtils.d(
                " 【onAdInit】 【name:" + ad.name +
                        "】 【type:" + ad.type +
                        "】  init ad, id：" + ad.adId
        );
        reportEvent(ad, "init");
    }

    public void onAdLoadSucceeded(AdBase ad) {
        if (ad == null) {
            LogUtils.e(" onAdLoadSucceeded ad is null!");
            return;
        }
        LogUtils.d(
                " 【onAdLoadSucceeded】 【name:" + ad.name +
                        "】 【type:" + ad.type +
                        "】 【page:" + ad.page +
                        "】 cache success!"
        );
        reportEvent(ad, "fetched");
    }

    /**
     * Reports the same "failed" action as onAdError, so in the tracker a no-fill cannot be told
     * apart from a load error.
     */
    public void onAdNoFound(AdBase ad) {
        if (ad == null) {
            LogUtils.e(" onAdNoFound ad is null!");
            return;
        }
        LogUtils.d(
                " 【onAdNoFound】 【name:" + ad.name +
                        "】 【type:" + ad.type +
                        "】 【page:" + ad.page +
                        "】 no filled!"
        );
        reportEvent(ad, "failed");
    }

    public void onAdShow(AdBase ad) {
        if (ad == null) {
            LogUtils.e(" onAdShow ad is null!");
            return;
        }
        LogUtils.d(
                " [onAdShow] 【name:" + ad.name +
                        "】【type:" + ad.type + "】 【page: " + ad.page +
                        "】 ad show!"
        );
        reportEvent(ad, "show");
    }

    public void onAdStartLoad(AdBase ad) {
        if (ad == null) {
            LogUtils.e(" onAdStartLoad ad is null!");
            return;
        }
        LogUtils.d(
                " 【onAdStartLoad】 【name:" + ad.name +
                        "】 【type: " + ad.type +
                        "】 load ad, id = " + ad.adId
        );
        reportEvent(ad, "load");
    }

    /**
     * onAdView, onAdViewEnd and onRewarded only log; none of them reaches reportEvent.
     */
    public void onAdView(AdBase ad) {
        if (ad == null) {
            LogUtils.e(" onAdView ad is null!");
            return;
        }
        LogUtils.d(
                " [onAdView] 【name:" + ad.name +
                        "】 【type:" + ad.type +
                        "】 【page:" + ad.page +
                        "】 ad view!"
        );
    }

    public void onAdViewEnd(AdBase ad) {
        if (ad == null) {
            LogUtils.e(" onAdViewEnd ad is null!");
            return;
        }
        LogUtils.d(
                " 【onAdViewEnd】 【name:" + ad.name +
                        "】【type:" + ad.type +
                        "】 【page:" + ad.page +
                        "】 view end!"
        );
    }

    public void onRewarded(AdBase ad) {
        if (ad == null) {
            LogUtils.e(" onRewarded ad is null!");
            return;
        }
        LogUtils.d(
                " 【onRewarded】 【name:" + ad.name +
                        "】 【type:" + ad.type +
                        "】 【page:" + ad.page +
                        "】 ad rewarded!"
        );
    }

    /**
     * 统一上报入口
     */
    private void reportEvent(AdBase ad, String action) {
        // ad is never null here, because every caller returns early on null. Calling equals on the
        // literal also accepts a null name, and such an ad is tracked. An ad whose name is exactly
        // "fineadboost" is logged but never tracked.
        if (!"fineadboost".equals(ad.name)) {
            AdEventTracker.track(ad, action);
        }
    }
}
