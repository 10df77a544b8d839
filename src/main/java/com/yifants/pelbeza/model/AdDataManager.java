package com.yifants.pelbeza.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yifants.pelbeza.PelbeZaStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import ad.task.TaskRegistry;

/**
 * The self-served ads and offers, from the SDK's data as its server sends it:
 * {"action_color": "4CBE99", "placements": {type: PlacementConfig}, "ads": {type: [SelfAdData]},
 * "offers": [SelfAdData]}.
 */
public final class AdDataManager {
    private static volatile Map<String, List<SelfAdData>> ads = new HashMap<>();
    private static volatile List<SelfAdData> offers = new ArrayList<>();

    public static void load(String text) {
        JSONObject data = JSON.parseObject(text);
        Map<String, List<SelfAdData>> byType = new HashMap<>();
        JSONObject all = data.getJSONObject("ads");
        if (all != null) {
            for (String type : all.keySet()) {
                byType.put(type, ofType(all.getJSONArray(type), type));
            }
        }
        offers = ofType(data.getJSONArray("offers"), "offer");
        ads = byType;
        PlacementStore.getInstance().load(data);
        PelbeZaStatus.getInstance().enabled = true;
    }

    /** The ads of a placement, each marked with it. */
    private static List<SelfAdData> ofType(JSONArray list, String type) {
        List<SelfAdData> found = list != null ? list.toJavaList(SelfAdData.class) : new ArrayList<SelfAdData>();
        for (SelfAdData ad : found) {
            ad.adtype = type;
        }
        return found;
    }

    public static List<SelfAdData> getAdList(String type) {
        List<SelfAdData> list = ads.get(type);
        return list != null ? list : Collections.<SelfAdData>emptyList();
    }

    public static boolean hasAdData(String type) {
        return !getAdList(type).isEmpty();
    }

    /** One of the type's ads, at random; null when there is none. */
    public static SelfAdData getAdData(String type) {
        List<SelfAdData> list = getAdList(type);
        return list.isEmpty() ? null : list.get(new Random().nextInt(list.size()));
    }

    /** The offers whose reward the user has not had yet. The data holds offers of one task type. */
    public static List<SelfAdData> getOfferList(int taskType) {
        List<SelfAdData> list = new ArrayList<>();
        for (SelfAdData offer : offers) {
            if (!TaskRegistry.isTaskDone(offer)) {
                list.add(offer);
            }
        }
        return list;
    }

    private AdDataManager() {
    }
}
