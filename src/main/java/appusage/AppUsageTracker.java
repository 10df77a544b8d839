/*
 * Derives usage figures from values kept in CacheStore and from the foreground timing in
 * AppLifecycleMonitor. Used and active seconds are the stored totals plus the current foreground
 * stretch, which counts only while the app is not paused. The lifecycle callbacks save these
 * totals on each pause, together with the pause time in ms. On resume, isSessionExpired decides
 * whether resetSession zeroes the active and pause times. Install time is stored in seconds by
 * recordInstallIfNew.
 */
package appusage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.sdk.AdSdk;

/**
 * 应用使用追踪器
 */
public class AppUsageTracker {

    /**
     * 累计活跃时间（秒）= 持久化值 + 当前前台会话时长
     */
    public static long getTotalActiveTime() {
        try {
            long pauseTime = getStoredActiveTime();
            // Seconds since the last resume. launchTime is reset in onActivityResumed, so this
            // counts only the current foreground stretch; while paused, the stored value already
            // holds the last one.
            long currentSessionTime = AppLifecycleMonitor.getInstance().paused ? 0L
                    : (System.currentTimeMillis() - AppLifecycleMonitor.getInstance().launchTime) / 1000;
            // Example: 120 s stored and a resume 30 s ago give 150; while paused the result is
            // just 120. Any exception yields 0.
            return pauseTime + currentSessionTime;
        } catch (Exception ignored) {
            return 0L;
        }
    }

    /**
     * 当前会话是否已超过 AdSdk.timeoutSeconds
     */
    public static boolean isSessionExpired() {
        try {
            Object activeDate = CacheStore.getValue("YiFans_AppActiveDate");
            if (activeDate == null) {
                // With no active date yet, the session is reset first, which records one.
                resetSession();
            }
            Object pauseTime = CacheStore.getValue("YiFans_AppPauseTime");
            if (pauseTime != null) {
                // Pause time is in ms: with timeoutSeconds at 30, a pause 45000 ms ago is expired
                // and one 20000 ms ago is not. No saved pause time, or an exception, gives false.
                long elapsed = System.currentTimeMillis() - (Long) pauseTime;
                return elapsed > AdSdk.timeoutSeconds * 1000L;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static void resetSession() {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
            CacheStore.put("YiFans_AppPauseTime", 0);
            CacheStore.put("YiFans_AppActiveTime", 0);
            CacheStore.put("YiFans_AppActiveDate", simpleDateFormat.format(new Date()));
        } catch (Exception ignored) {
        }
    }

    public static long getStoredActiveTime() {
        try {
            // A missing value unboxes from null and throws, so it reads as 0, as does a value that
            // is not a Long.
            return (Long) CacheStore.getValue("YiFans_AppActiveTime");
        } catch (Exception ignored) {
            return 0L;
        }
    }

    /**
     * 安装至今的秒数
     */
    public static long getInstallDuration() {
        long installTime = getInstallTime();
        if (installTime == 0) {
            return 0L;
        }
        // Install time is stored in seconds, so both sides are in seconds; with no stored install
        // time the result is 0.
        return System.currentTimeMillis() / 1000 - installTime;
    }

    private static long getInstallTime() {
        try {
            return (Long) CacheStore.getValue("YiFans_AppInstallTime");
        } catch (Exception ignored) {
            return 0L;
        }
    }

    public static long getUsedTime() {
        try {
            long usedTime = 0L;

            // The extra 300 ms rounds up a stretch that ends within 0.3 s of a whole second: 1700
            // ms gives 2 s, and 1600 ms gives 1 s. While paused, the stored value already holds the
            // last stretch.
            long usedLength = AppLifecycleMonitor.getInstance().paused ? 0L
                    : (long) ((System.currentTimeMillis() - AppLifecycleMonitor.getInstance().launchTime) + 300) / 1000;
            Object value = CacheStore.getValue("YiFans_AppUsedTime");
            if (value != null) {
                // A missing stored total counts as 0.
                usedTime += ((Long) value);
            }
            usedTime += usedLength;
            return usedTime;
        } catch (Exception ignored) {

            return 0L;
        }
    }

    public static void saveActiveTime() {
        // The total, including the current stretch, is read before it is handed to CacheStore.
        long time = getTotalActiveTime();
        try {
            CacheStore.put("YiFans_AppActiveTime", time);
        } catch (Exception ignored) {
        }
    }

    public static boolean recordInstallIfNew() {
        // Writes the install time only when getInstallDuration is 0, which covers a missing value;
        // otherwise returns false.
        if (getInstallDuration() == 0) {
            try {
                CacheStore.put("YiFans_AppInstallTime", System.currentTimeMillis() / 1000);
                return true;
            } catch (Exception ignored) {
            }
        }
        return false;
    }


    public static void savePauseTime() {
        try {
            CacheStore.put("YiFans_AppPauseTime", System.currentTimeMillis());
        } catch (Exception ignored) {
        }
    }


    static boolean saveUsedTime() {
        // Returns true once the write is handed to CacheStore, and false if that throws.
        long usedTime = getUsedTime();
        try {
            CacheStore.put("YiFans_AppUsedTime", usedTime);
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }
}
