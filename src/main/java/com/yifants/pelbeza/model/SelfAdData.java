package com.yifants.pelbeza.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** One self-served ad as the SDK's data gives it: what it shows, and the task it asks of the user. */
public class SelfAdData {
    public String title;
    public String sdesc;
    public String adtype;
    /** "install" or "follow". */
    public String tasktype;
    /** For an install task: "market", "more", "offer", "webview" or "browse". */
    public String action;
    public Market market;
    public String weburl;
    public String pkgname;
    public String feature;
    public String socialid;
    public String pageid;
    public String page;
    public String res;
    public String ad_pubid;
    /** Seconds a task takes before it counts as done (TaskData.checkEvent). */
    public int duration;
    public int coins;
    public List<SelfImageInfo> imgs;

    /** The store apps an install task opens: the main one, else the first other one installed. */
    public static class Market {
        public String main;
        public String[] other;
    }

    /** One of the ad's images of that type, at random; null when it has none. */
    public SelfImageInfo getRandomImageByType(String type) {
        List<SelfImageInfo> found = new ArrayList<>();
        if (imgs != null) {
            for (SelfImageInfo img : imgs) {
                if (type.equals(img.type)) {
                    found.add(img);
                }
            }
        }
        return found.isEmpty() ? null : found.get(new Random().nextInt(found.size()));
    }
}
