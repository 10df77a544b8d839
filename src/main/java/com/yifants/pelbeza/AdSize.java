package com.yifants.pelbeza;

/** Self-served banner sizes. */
public enum AdSize {
    STANDARD, ALTERNATE
}
