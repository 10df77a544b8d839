package com.zenratra.core.plugin;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import ad.eval.AdvertisingIdProvider;

import com.zenratra.utils.CacheUtils;

/**
 * The plugin core: keeps the consent and geo state (GdprConfig) in the SDK's store, and hands out
 * stored parameters.
 */
public final class PluginManager {
    private static final PluginManager instance = new PluginManager();

    public static PluginManager getInstance() {
        return instance;
    }

    /** Reads back what GdprManager and GeoUpdater stored. */
    public void init() {
        CacheUtils prefs = AppContextHolder.prefs;
        GdprConfig.agreePolicy = prefs.getBoolean("agree_policy");
        GdprConfig.confirmGdpr = prefs.getBoolean("confirm_gdpr");
        GdprConfig.userAge = prefs.getInt("agree_children", GdprConfig.userAge);
        GdprConfig.isEu = prefs.getInt("is_eu", -1);
        GdprConfig.geoCountry = AdvertisingIdProvider.getGeoCountry();
        GdprConfig.ip = prefs.getString("ip");
        GdprConfig.ipFeature = prefs.getString("ipfeature");
    }

    /** Stores the consent a geo refresh decided (GeoUpdater: given outside the EU, reset on entering it). */
    public void onConfigRefreshed() {
        AppContextHolder.prefs.putBoolean("agree_policy", GdprConfig.agreePolicy);
        AppContextHolder.prefs.putBoolean("confirm_gdpr", GdprConfig.confirmGdpr);
    }

    /** A stored parameter; null when absent. */
    public String getString(String name) {
        return AppContextHolder.prefs.getString(name);
    }

    /** A debuggable build runs against the test environment. */
    public boolean isTestEnvironment(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
