package com.yifants.pelbeza.model;

/** Whether a self-served ad of a type may show on a page. */
public final class AdShowRule {
    public static boolean canShow(String adType, String page) {
        return true;
    }

    private AdShowRule() {
    }
}
