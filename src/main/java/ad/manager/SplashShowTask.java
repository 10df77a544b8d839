/*
 * Main-thread half of the launch splash: it tags the session with the timer's page, applies the
 * mutex hide rules, shows the splash with the listener and records the page. Any exception,
 * including a failed cast to SplashAd, is logged.
 */
package ad.manager;

import com.zenratra.utils.LogUtils;

import ad.adapter.AdSession;
import ad.adapter.SplashAd;

// 开屏广告展示的任务
class SplashShowTask implements Runnable {
    final SplashTimerTask timerTask;
    final AdSession session;

    SplashShowTask(SplashTimerTask timerTask, AdSession session) {
        this.timerTask = timerTask;
        this.session = session;
    }

    @Override
    public void run() {
        try {
            session.getAdBase().page = timerTask.page;
            timerTask.manager.applyMutexHide(session.getAdBase());
            ((SplashAd) session).show(timerTask.listener);
            ((SplashAd) session).setPage(timerTask.page);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }
}
