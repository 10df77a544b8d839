/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics). It sends nothing: it keeps the
 * events of this run, as "name Bundle[{params}]", and prints each.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {

    public static final class Event {
        public static final String PURCHASE = "purchase";
    }

    private static FirebaseAnalytics instance;

    public final List<String> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        String event = name + " " + params;
        events.add(event);
        System.out.println("analytics event: " + event);
    }
}
