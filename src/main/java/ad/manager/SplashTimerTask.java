/*
 * Runs on the Timer thread when showSplash schedules a "launch" splash after
 * AdConfigManager.splashDelay seconds. If a ready splash exists it claims the active splash slot
 * and posts SplashShowTask to the main thread; otherwise it requests a splash caching round
 * through cacheAd.
 */
package ad.manager;

import com.yifants.ads.common.AdType;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;

import java.util.TimerTask;

import ad.adapter.AdSession;
import ads.listener.ExitAdListener;

// 开屏广告展示的定时任务
class SplashTimerTask extends TimerTask {
    final AdManager manager;
    final String page;
    final ExitAdListener listener;

    SplashTimerTask(AdManager manager, String page, ExitAdListener listener) {
        this.manager = manager;
        this.page = page;
        this.listener = listener;
    }

    @Override
    public void run() {
        AdSession adSession = manager.getReadyAdapter("splash", page);
        if (adSession != null) {
            manager.activeAdapters.put(AdType.TYPE_SPLASH_HASH, adSession);
            GdprManager.mainHandler.post(new SplashShowTask(this, adSession));
        } else {
            LogUtils.d(" 展示splash广告失败，因没有广告填充, 开始新的一轮去缓存加载.");
            manager.cacheAd("splash", "show splash");
        }
    }
}
