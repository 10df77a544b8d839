package com.yifants.pelbeza.model;

/** One image of a self-served ad: its type ("l" large, "s" square) and its name on the image host. */
public class SelfImageInfo {
    public String type;
    public String imgurl;
}
