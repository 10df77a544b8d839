package com.yifants.pelbeza;

/** Why a self-served ad did not load. */
public enum AdError {
    NETWORK_ERROR, NO_FILL
}
