package com.yifants.ads.model;

/**
 * One ad unit: the network that serves it (name), its kind (type: banner, interstitial, video,
 * native, splash, rewarded_interstitial), the network's unit id and the page it shows on, with the
 * times of its last load. Equality stays identity: the config lists rely on it.
 */
public class AdBase {
    public String name;
    public String type;
    public String adId;
    public String page;
    public long adLoadedTime;
    public long lastLoadFailedTime;
    public long adStartLoadTime;

    public AdBase() {
    }

    public AdBase(String name, String type) {
        this.name = name;
        this.type = type;
    }

    /** The same unit: same network, type and unit id. */
    public boolean isSameOne(AdBase other) {
        return other != null && same(name, other.name) && same(type, other.type) && same(adId, other.adId);
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
