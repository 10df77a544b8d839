/*
 * Throttles ad showing and loading with counters and timestamps held in AdConfigManager.
 * checkShowFrequency parses a start/len setting and updates two counters keyed by a hash of the
 * platform name, or of name_key when that pair is listed in shownKeys. isInCooldown compares the
 * time since the last load with a refresh window. resetShowCount zeroes the priority counter so
 * the len cycle starts again.
 */
package ad.config;

import android.text.TextUtils;

import com.zenratra.core.plugin.GdprConfig;
import com.zenratra.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ShowFrequencyLimiter {

    /**
     * Holds name_key strings whose counters are tracked per ad instead of per platform;
     * resetShowCount removes an entry when it resets it.
     */
    public List<String> shownKeys = new ArrayList<>(3);

    private ShowFrequencyLimiter() {
    }

    private static class SingletonHolder {
        private static final ShowFrequencyLimiter instance = new ShowFrequencyLimiter();
    }

    public static ShowFrequencyLimiter getInstance() {
        return ShowFrequencyLimiter.SingletonHolder.instance;
    }

    /**
     * 检查展示频率
     * 
     * @param showFrequency 展示频率配置，格式 "start:x,len:y"
     * @param name    广告名称
     * @param key     广告ID
     * @param isClick 为 false 时计数重置为 start
     * @return 频率检查结果
     */
    public boolean checkShowFrequency(String showFrequency, String name, String key, boolean isClick) {
        if (TextUtils.isEmpty(showFrequency))
            return false;

        int start = 0;
        int len = 0;
        try {
            String[] strArr = showFrequency.split(",");
            // Anything other than exactly two comma parts leaves start and len at 0, so the method
            // returns false below; a parse failure is only logged.
            if (strArr.length == 2) {
                String str_key = strArr[0].replace("start:", "");
                String str_value = strArr[1].replace("len:", "");

                start = Integer.parseInt(str_key);
                len = Integer.parseInt(str_value);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
        // start 和 len 都未配置
        if ((start <= 0 && len <= 0)) {
            return false;
        }
        String platformName = name;
        if (shownKeys.contains(name + "_" + key)) {
            platformName = name + "_" + key;
        }
        int plantformHashcode = platformName.hashCode();

        Integer showStart = AdConfigManager.getInstance().adtypeCounts
                .get(plantformHashcode);
        if (showStart == null) {
            showStart = 0;
        }
        showStart++;// 记录展示次数
        // Without a click the stored count is set to start, which makes the test below false for
        // this call.
        if (!isClick) { // 非点击时计数重置为 start
            showStart = start;
        }
        AdConfigManager.getInstance().adtypeCounts.put(plantformHashcode,
                (int) showStart);

        Integer frequencyCount = AdConfigManager.getInstance().priorityCounts
                .get(plantformHashcode);
        if (frequencyCount == null) {
            frequencyCount = 0;
        }
        frequencyCount++;
        AdConfigManager.getInstance().priorityCounts.put(
                plantformHashcode,
                (int) frequencyCount);

        LogUtils.d("插屏频率控制showStart：" + showStart + " ，start：" + start + " ，len：" + len
                + " ，showFrequency: " + frequencyCount);
        // With start:2,len:3 and clicks from empty counters: call 1 gives showStart 1 and count 1,
        // so true; call 2 gives showStart 2, equal to start, so false; call 3 gives 3 with count 3
        // equal to len, so false; call 4 gives 4 and 4, so true.
        if ((showStart != start) && !(showStart > start && len == frequencyCount)) {
            return true;
        }

        return false;
    }

    /**
     * 检查距上次加载的时间是否仍在 refresh_time 之内
     *
     * @param refresh_time = 广告刷新时间,单位s
     * @param name         广告名称
     * @return 是否在 refresh_time 之内
     */
    public boolean isInCooldown(int refresh_time, String name) {
        long lastTimeStamp = 0;
        if (AdConfigManager.getInstance().lastLoadTimes
                .containsKey(name)) {
            lastTimeStamp = AdConfigManager.getInstance().lastLoadTimes
                    .get(name);
        }
        // With no stored load time, GdprConfig.nextTime is the reference instead.
        lastTimeStamp = (lastTimeStamp == 0) ? GdprConfig.nextTime : lastTimeStamp;
        long count = System.currentTimeMillis() - lastTimeStamp;
        // A reference in the future gives a non-positive difference and false; with refresh_time
        // 30 and a load 10 seconds ago, 10000 is below 30000 and the ad is in cooldown.
        return count > 0 && count < refresh_time * 1000;
    }

    /**
     * 重置广告展示次数
     *
     * @param name
     * @param key
     */
    public void resetShowCount(String name, String key) {
        if (shownKeys.contains(name + "_" + key)) {
            shownKeys.remove(name + "_" + key);
            AdConfigManager.getInstance().priorityCounts
                    .put((name + "_" + key).hashCode(), 0);
        } else {
            AdConfigManager.getInstance().priorityCounts
                    .put(name.hashCode(), 0);
        }
    }
}
