package com.yifants.sdk;

import com.zenratra.core.plugin.RewardCallback;

/** Hears the coins earned by finished offer tasks. */
public interface TaskActiveListener extends RewardCallback {
}
