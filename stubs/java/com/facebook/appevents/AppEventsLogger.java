/*
 * Stand-in for Facebook app events (com.facebook.appevents.AppEventsLogger): it sends nothing; it
 * keeps the events of this run, as "name [valueToSum] Bundle[{params}]", and prints each.
 */
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {
    public static final List<String> events = new ArrayList<>();
    public static int activations;

    public static void activateApp(Application application) {
        activations++;
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String name) {
        log(name);
    }

    public void logEvent(String name, double valueToSum) {
        log(name + " " + valueToSum);
    }

    public void logEvent(String name, Bundle parameters) {
        log(name + " " + parameters);
    }

    public void logEvent(String name, double valueToSum, Bundle parameters) {
        log(name + " " + valueToSum + " " + parameters);
    }

    private static void log(String event) {
        events.add(event);
        System.out.println("facebook event: " + event);
    }
}
