/*
 * Watches the app's activities through one set of Application lifecycle callbacks and keeps the
 * foreground timing that AppUsageTracker reads. A pause saves used, active and pause times before
 * setting paused. A resume restarts launchTime and resets an expired session. Started and stopped
 * activities are counted, and when the count falls to zero every registered listener hears that
 * the app went to the background. getInstance returns one shared monitor.
 */
package appusage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zenratra.core.plugin.AppContextHolder;

import java.util.ArrayList;

public class AppLifecycleMonitor {
    /**
     * Activities started and not yet stopped; zero means none is visible.
     */
    private int startedCount = 0;
    /**
     * 0 when no activity is visible, 1 with exactly one started activity, 2 with more.
     */
    private int visibleState = 0;
    private boolean isFirstStart = true;
    /**
     * Time in ms of the latest resume; AppUsageTracker measures the current foreground stretch
     * from it.
     */
    long launchTime = System.currentTimeMillis();
    /**
     * True from a pause to the next resume, while no foreground stretch runs.
     */
    boolean paused = false;

    private final ArrayList<BackgroundListener> backgroundListeners = new ArrayList<>();
    private final ArrayList<ForegroundListener> foregroundListeners = new ArrayList<>();

    public interface BackgroundListener {
        void onBackground();
    }

    /** Hears the app leave the foreground. */
    public interface ForegroundListener {
        void onForeToBackground();
    }

    public void addForegroundListener(ForegroundListener listener) {
        foregroundListeners.add(listener);
    }

    private void notifyBackground() {
        for (BackgroundListener listener : backgroundListeners) {
            listener.onBackground();
        }
        for (ForegroundListener listener : foregroundListeners) {
            listener.onForeToBackground();
        }
    }

    private AppLifecycleMonitor() {
    }

    static class InstanceHolder {
        static AppLifecycleMonitor instance = new AppLifecycleMonitor();
    }

    public static AppLifecycleMonitor getInstance() {
        return InstanceHolder.instance;
    }

    public void registerCallbacks() {
        init(AppContextHolder.application);
    }

    private Application registered;

    /**
     * Registers the callbacks once per application, before its first activity starts (AuthManager
     * and AdSdk both ask).
     */
    public void init(Application app) {
        // A repeat call with the Application already registered returns at once, so two callers do
        // not register the callbacks twice.
        if (app == registered) return;
        registered = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            /**
             * @desc 初始化缓存并记录安装时间
             */
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // CacheStore.init creates its cache only on the first call, so it can run on every
                // creation and still guarantees the cache exists before the install time is
                // recorded.
                CacheStore.init(activity.getApplicationContext());
                AppUsageTracker.recordInstallIfNew();
            }

            /**
             * @desc 保存 已使用时间 + Active 时间 + 暂停时间
             */
            @Override
            public void onActivityPaused(Activity activity) {
                // These saves run while paused is still false, so they include the stretch since
                // launchTime; setting paused first would make them count that stretch as zero.
                AppUsageTracker.saveUsedTime();
                AppUsageTracker.saveActiveTime();
                AppUsageTracker.savePauseTime();
                paused = true;
            }

            /**
             * @desc 刷新 开始活跃时间，Session 过期时重置
             */
            @Override
            public void onActivityResumed(Activity activity) {
                launchTime = System.currentTimeMillis();
                paused = false;
                // Expiry compares the saved pause time with AdSdk.timeoutSeconds; an expired
                // session has its pause and active times zeroed.
                if (AppUsageTracker.isSessionExpired()) {
                    AppUsageTracker.resetSession();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
                // The first started activity after all were stopped means the app is in the
                // foreground.
                if (startedCount == 1) {
                    visibleState = 1; // 在前台
                    isFirstStart = false;
                } else {
                    visibleState = 2; // 多个 Activity 已启动
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
                // Example: A starts (1), B starts (2), A stops (1), B stops (0); only that last
                // stop notifies.
                if (startedCount == 0) {
                    visibleState = 0; // 不可见
                    notifyBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }
}
