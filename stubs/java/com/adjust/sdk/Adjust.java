/*
 * Stand-in for the Adjust SDK (com.adjust.sdk): it sends nothing. onCreate starts it with a valid
 * config; the first session (the first onResume after that) gets a random adid and the organic
 * attribution, which the config's listener hears on the main thread. Tracked events are kept, in
 * order, and printed.
 */
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Adjust {

    public static final List<String> events = new ArrayList<>();
    private static AdjustConfig config;
    private static String adid;
    private static AdjustAttribution attribution;

    public static void onCreate(AdjustConfig adjustConfig) {
        if (config != null || !adjustConfig.isValid()) {
            System.out.println("adjust: onCreate ignored (" + (config != null ? "started already" : "invalid config") + ")");
            return;
        }
        config = adjustConfig;
        System.out.println("adjust: started, token " + config.appToken + ", " + config.environment);
    }

    public static void onResume() {
        if (config == null || adid != null) return;
        adid = UUID.randomUUID().toString().replace("-", "");
        attribution = new AdjustAttribution();
        attribution.trackerName = attribution.network = "Organic";
        System.out.println("adjust: first session, adid " + adid + ", attribution " + attribution.network);
        final AdjustConfig current = config;
        final AdjustAttribution given = attribution;
        if (current.attributionListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> current.attributionListener.onAttributionChanged(given));
        }
    }

    public static void onPause() {
    }

    public static void trackEvent(AdjustEvent event) {
        if (config == null || !event.isValid()) {
            System.out.println("adjust: event " + event.eventToken + " dropped (" + (config == null ? "not started" : "invalid") + ")");
            return;
        }
        String line = event.eventToken + " " + event.callbackParameters;
        events.add(line);
        System.out.println("adjust event: " + line);
    }

    public static String getAdid() {
        return adid;
    }

    public static AdjustAttribution getAttribution() {
        return attribution;
    }
}
