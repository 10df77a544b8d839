package com.yifants.pelbeza.model;

import java.util.List;

/** How the SDK's data sets up one placement (ad type): its view style and the pages it may show on. */
public class PlacementConfig {
    public String style;
    /** Empty or absent: every page. */
    public List<String> pages;

    public String getStyle() {
        return style == null ? "" : style;
    }
}
