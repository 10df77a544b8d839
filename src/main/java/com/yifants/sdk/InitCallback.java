package com.yifants.sdk;

/** Hears the SDK's start: onStart when it begins, onEnd when ads may be loaded. */
public interface InitCallback {
    void onStart();

    void onEnd();
}
