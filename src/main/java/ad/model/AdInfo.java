package ad.model;

import com.yifants.ads.model.AdBase;

import java.util.ArrayList;

/**
 * A configured ad unit (one "adnet" entry of the ad config): its score, the priority and daily
 * impression cap that apply now, and the rule lists they are picked from.
 */
public class AdInfo extends AdBase {
    public double score;
    public int current_priority;
    public ImpressionCount current_impressions;
    public ArrayList<ImpressionCount> maxImpressionsList = new ArrayList<>(2);
    public ArrayList<ConditionValue> priorityList = new ArrayList<>(2);
    public String condition;

    public AdInfo(String name, String type) {
        super(name, type);
    }
}
