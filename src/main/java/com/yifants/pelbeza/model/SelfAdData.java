package com.yifants.pelbeza.model;

import java.io.Serializable;

/** One self-served ad, with the task it asks of the user. */
public class SelfAdData implements Serializable {
    public String tasktype;
    public String pkgname;
    public String feature;
    public String socialid;
    public String pageid;
    public String page;
    public String res;
    public String ad_pubid;
    public int duration;
    public int coins;
}
