/*
 * Keeps a static list of TaskData records for opened install and follow tasks, and writes the
 * whole list to AppContextHolder.prefs under "taskAdDatas" after each change. loadTasks replaces
 * the in-memory list with the stored one, and until it runs, earlier records are not seen. addTask
 * appends one deduplicated record when an ad is opened, and refreshTasks asks each unsettled
 * record to run its check. grantReward pays out offer tasks that have a result and marks them
 * settled, and isTaskDone tells whether a matching record is already settled.
 */
package ad.task;

import android.text.TextUtils;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.RewardCallback;
import com.zenratra.utils.LogUtils;
import com.yifants.pelbeza.PelbeZaConfig;
import com.yifants.pelbeza.SelfAgent;
import com.yifants.pelbeza.model.SelfAdData;
import com.yifants.pelbeza.model.TaskData;

import java.util.ArrayList;

/**
 * In-memory and persisted registry of opened install/follow tasks, used to
 * grant rewards and check task completion.
 */
public final class TaskRegistry {

    /**
     * Holds every record, settled or not, and nothing removes entries, so deduplication and
     * isTaskDone search the whole history.
     */
    private static final ArrayList<TaskData> tasks = new ArrayList<>();

    /**
     * Adds a new task record (deduplicated). Persists to prefs.
     */
    public static void addTask(SelfAdData mSelfAdData, String adtype) {
        // Follow tasks match on the same feature plus the same socialid or pageid, and install
        // tasks match on pkgname. Tasks of different types never match, and records with empty ids
        // never match, so those are added again on each call.
        for (TaskData task : tasks) {
            if ("follow".equals(task.tasktype) && "follow".equals(mSelfAdData.tasktype)) {
                if (!TextUtils.isEmpty(mSelfAdData.socialid) && !TextUtils.isEmpty(mSelfAdData.feature)
                        && mSelfAdData.socialid.equals(task.socialid) && mSelfAdData.feature.equals(task.feature)) {
                    return;
                }
                if (!TextUtils.isEmpty(mSelfAdData.pageid) && !TextUtils.isEmpty(mSelfAdData.feature)
                        && mSelfAdData.pageid.equals(task.pageid) && mSelfAdData.feature.equals(task.feature)) {
                    return;
                }
            } else if ("install".equals(task.tasktype) && "install".equals(mSelfAdData.tasktype)) {
                if (!TextUtils.isEmpty(mSelfAdData.pkgname) && mSelfAdData.pkgname.equals(task.pkgname)) {
                    return;
                }
            }
        }

        TaskData taskData = new TaskData();
        if (mSelfAdData != null) {
            taskData.tasktype = mSelfAdData.tasktype;
            taskData.pkgname = mSelfAdData.pkgname;
            taskData.feature = mSelfAdData.feature;
            taskData.socialid = mSelfAdData.socialid;
            taskData.pageid = mSelfAdData.pageid;
            taskData.page = mSelfAdData.page;
            taskData.duration = mSelfAdData.duration;
            taskData.coins = mSelfAdData.coins;
            taskData.res = mSelfAdData.res;
            taskData.ad_pubid = mSelfAdData.ad_pubid;
        }
        // adtype and the start time in seconds are set even when no ad data was copied.
        taskData.adtype = adtype;
        taskData.taskStartTime = System.currentTimeMillis() / 1000;
        tasks.add(taskData);
        AppContextHolder.prefs.putSerializable("taskAdDatas", tasks);
    }

    /**
     * Re-runs check predicates for all pending task records.
     */
    public static void refreshTasks() {
        for (TaskData task : tasks) {
            // Settled records are skipped, so only pending ones run checkEvent and can change
            // state before the list is saved.
            if (task != null && !task.result) {
                task.checkEvent();
            }
        }
        try {
            AppContextHolder.prefs.putSerializable("taskAdDatas", tasks);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Grants coins for pending offer tasks that have a result, then persists the registry.
     */
    public static void grantReward(RewardCallback rewardCallback) {
        int coins = 0;
        try {
            for (TaskData task : tasks) {
                // Counts unfinished offer tasks whose result is ready, for example two tasks of 10
                // coins with coinRate 2 give 40, and settles them so they pay once.
                if (!task.result && task.hasTaskResult() && "offer".equals(task.adtype)) {
                    coins += task.coins * PelbeZaConfig.coinRate;
                    task.result = true;
                }
            }
            // A callback passed in wins over SelfAgent.activeListener. If neither is set, the
            // counted tasks stay marked settled and no one is told about the coins.
            if (coins > 0) {
                if (rewardCallback != null) {
                    rewardCallback.onReward(AppContextHolder.context, coins);
                } else if (SelfAgent.activeListener != null) {
                    SelfAgent.activeListener.onReward(AppContextHolder.context, coins);
                }
            }
            // Saving after the loop keeps the result flags, so after a restart loadTasks will not
            // let the same tasks pay again.
            AppContextHolder.prefs.putSerializable("taskAdDatas", tasks);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Only settled records count, and matching follows the same rules as addTask's deduplication.
     * Null input, or an exception while searching, gives false.
     */
    public static boolean isTaskDone(SelfAdData mSelfAdData) {
        if (mSelfAdData == null) {
            return false;
        }
        try {
            for (TaskData task : tasks) {
                if (task == null || !task.result) {
                    continue;
                }
                if ("follow".equals(task.tasktype) && "follow".equals(mSelfAdData.tasktype)) {
                    if (!TextUtils.isEmpty(mSelfAdData.socialid) && !TextUtils.isEmpty(mSelfAdData.feature)
                            && mSelfAdData.socialid.equals(task.socialid) && mSelfAdData.feature.equals(task.feature)) {
                        return true;
                    }
                    if (!TextUtils.isEmpty(mSelfAdData.pageid) && !TextUtils.isEmpty(mSelfAdData.feature)
                            && mSelfAdData.pageid.equals(task.pageid) && mSelfAdData.feature.equals(task.feature)) {
                        return true;
                    }
                } else if ("install".equals(task.tasktype) && "install".equals(mSelfAdData.tasktype)) {
                    if (!TextUtils.isEmpty(mSelfAdData.pkgname) && mSelfAdData.pkgname.equals(task.pkgname)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
        return false;
    }

    public static void loadTasks() {
        try {
            // The list is cleared before reading so a reload does not duplicate entries. If the
            // stored value is missing, or reading or casting it fails, the list stays empty.
            tasks.clear();
            ArrayList<TaskData> taskAds = (ArrayList<TaskData>) AppContextHolder.prefs
                    .getSerializable("taskAdDatas");
            if (taskAds != null) {
                tasks.addAll(taskAds);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }
}
