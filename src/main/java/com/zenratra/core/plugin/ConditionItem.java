package com.zenratra.core.plugin;

/**
 * A rule of the config: a weight (or value) that applies when the expression matches, ranked by
 * priority.
 */
public class ConditionItem {
    public String weight;
    public String expression;
    public int priority;
}
