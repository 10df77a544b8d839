/*
 * Receives a reward amount together with the Context it applies to.
 */
package com.zenratra.core.plugin;

import android.content.Context;

public interface RewardCallback {
    void onReward(Context context, int amount);
}
