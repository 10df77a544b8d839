package com.yifants.pelbeza.model;

/** A task the user took from a self-served ad; result once its coins were paid. */
public class TaskData extends SelfAdData {
    public String adtype;
    public long taskStartTime;
    public boolean result;

    public void checkEvent() {
    }

    public boolean hasTaskResult() {
        return false;
    }
}
