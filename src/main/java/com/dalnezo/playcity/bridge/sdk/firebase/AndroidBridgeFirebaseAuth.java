/*
 * Signs the player in to Firebase Authentication anonymously and reports the outcome to native
 * code. visitorLogin calls firebaseVisitorLoginCallback once for each completed sign-in. It passes
 * either the user's uid and anonymity flag, or an empty uid and false. On success the same uid
 * also becomes the Crashlytics user id, so crash reports can be matched to the account. signOut
 * clears the current Firebase user and reports true without waiting on anything.
 */
package com.dalnezo.playcity.bridge.sdk.firebase;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalnezo.playcity.bridge.AndroidCommon;

public final class AndroidBridgeFirebaseAuth {
    private static final String TAG = "AndroidFirebaseAuth";

    /**
     * Declared native: the body is implemented on the C++ side, and Java calls it to hand results
     * back.
     */
    public static native void firebaseLoginCallback(String uid, String token, String name);
    public static native void firebaseVisitorLoginCallback(String uid, boolean isAnonymous);
    public static native String getUsrPhotoPathCallback();

    public static boolean checkFirebaseLogin() {
        return false;
    }

    public static boolean signOut() {
        FirebaseAuth.getInstance().signOut();
        return true;
    }

    public static void visitorLogin() {
        Log.d(TAG,"visitorLogin");
        final FirebaseAuth mAuth = FirebaseAuth.getInstance();
        // The listener is scoped to AndroidCommon.appActivity, so Play Services removes it when
        // that activity stops; if sign-in finishes after that, no callback reaches native code.
        mAuth.signInAnonymously()
                .addOnCompleteListener(AndroidCommon.appActivity, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            FirebaseUser user = mAuth.getCurrentUser();
                            // jump records whether the success callback was sent. A successful
                            // task with no current user, or with an empty uid, still falls through
                            // to the ("", false) report below.
                            boolean jump = false;
                            if(user != null) {
                                String uid = user.getUid();
                                if(uid != null && !uid.equals("")) {
                                    boolean isAnonymous = user.isAnonymous();
                                    Log.d(TAG,"visitorLogin Success uid = " + uid);
                                    firebaseVisitorLoginCallback(uid,isAnonymous);
                                    FirebaseCrashlytics.getInstance().setUserId(uid);
                                    jump = true;
                                }
                            }
                            if(!jump){
                                firebaseVisitorLoginCallback("",false);
                            }

                        } else {
                            Log.d(TAG,"visitorLogin Failed: " + task.getException());
                            firebaseVisitorLoginCallback("",false);
                        }
                    }
                });
    }
}
