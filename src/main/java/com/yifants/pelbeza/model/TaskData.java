package com.yifants.pelbeza.model;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.AppUtils;

import java.io.Serializable;

/**
 * A task the user took from a self-served ad (TaskRegistry). checkEvent sees whether it is done;
 * result is set once its reward is settled.
 */
public class TaskData implements Serializable {
    public String tasktype;
    public String pkgname;
    public String feature;
    public String socialid;
    public String pageid;
    public String page;
    public String res;
    public String ad_pubid;
    public String adtype;
    public int duration;
    public int coins;
    /** Seconds. */
    public long taskStartTime;
    public boolean result;
    private boolean done;

    /** An install task is done once its app is installed; any other once duration seconds passed. */
    public void checkEvent() {
        if ("install".equals(tasktype)) {
            done = AppUtils.isInstallPackage(AppContextHolder.appContext, pkgname);
        } else {
            done = System.currentTimeMillis() / 1000 - taskStartTime >= duration;
        }
    }

    public boolean hasTaskResult() {
        return done;
    }
}
