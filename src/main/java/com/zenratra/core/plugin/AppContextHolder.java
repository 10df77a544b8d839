package com.zenratra.core.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.zenratra.utils.CacheUtils;

/**
 * The SDK's Android objects and its store, filled by init at the start.
 */
public final class AppContextHolder {
    /** The game's activity, for views and dialogs. */
    public static Context context;
    public static Context appContext;
    public static Application application;
    public static Activity currentActivity;
    /** One store under three names: a key written through one is read through another. */
    public static CacheUtils prefs;
    public static CacheUtils store;
    public static CacheUtils cache;

    public static void init(Activity activity) {
        context = currentActivity = activity;
        application = activity.getApplication();
        appContext = application;
        prefs = store = cache = CacheUtils.get(activity);
    }
}
