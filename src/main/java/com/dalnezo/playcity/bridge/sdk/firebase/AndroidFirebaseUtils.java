/*
 * Initializes Firebase once against the activity held by AndroidCommon and keeps the Firestore and
 * Remote Config instances in static fields, which the two accessors return; those accessors give
 * null until init has run. Realtime Database disk persistence is switched off, while Firestore
 * persistence is switched on. The onCreate and onNewIntent hooks ignore their arguments, and both
 * start a dynamic-link fetch.
 */
package com.dalnezo.playcity.bridge.sdk.firebase;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dalnezo.playcity.bridge.AndroidCommon;

public final class AndroidFirebaseUtils {

    private static boolean isInit = false;
    private static FirebaseRemoteConfig remoteConfig = null;
    private static FirebaseFirestore firestore = null;

    public static FirebaseFirestore defaultFirestore() {
        return firestore;
    }

    public static FirebaseRemoteConfig defaultRemoteConfig() {
        return remoteConfig;
    }

    public static boolean init() {
        // The flag is set before setup, so any later call returns true without repeating it.
        if(isInit == false) {
            isInit = true;
            FirebaseApp.initializeApp(AndroidCommon.appActivity);
            FirebaseDatabase.getInstance().setPersistenceEnabled(false);

            FirebaseFirestoreSettings setting = new FirebaseFirestoreSettings.Builder()
                    .setPersistenceEnabled(true)
                    .build();

            firestore = FirebaseFirestore.getInstance();
            firestore.setFirestoreSettings(setting);

            remoteConfig = FirebaseRemoteConfig.getInstance();
        }
        return true;
    }

    public static void onCreate(Bundle savedInstanceState) {
        AndroidBridgeFirebaseDynamicLink.fetchDynamicLink();
    }

    public static void onNewIntent(Intent intent) {
        AndroidBridgeFirebaseDynamicLink.fetchDynamicLink();
    }
}
