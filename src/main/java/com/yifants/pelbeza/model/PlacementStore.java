package com.yifants.pelbeza.model;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** The SDK's settings from its data: the placements, and the colour of action buttons (hex, no "#"). */
public final class PlacementStore {
    private static final PlacementStore instance = new PlacementStore();
    public volatile String actionColor;
    private volatile Map<String, PlacementConfig> placements = new HashMap<>();

    public static PlacementStore getInstance() {
        return instance;
    }

    /** Null when the data has no such placement. */
    public PlacementConfig getPlacementConfig(String type) {
        return placements.get(type);
    }

    void load(JSONObject data) {
        Map<String, PlacementConfig> found = new HashMap<>();
        JSONObject all = data.getJSONObject("placements");
        if (all != null) {
            for (String type : all.keySet()) {
                found.put(type, all.getObject(type, PlacementConfig.class));
            }
        }
        placements = found;
        actionColor = data.getString("action_color");
    }

    private PlacementStore() {
    }
}
