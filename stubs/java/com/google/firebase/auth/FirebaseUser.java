/* Stand-in for Firebase Auth's FirebaseUser (com.google.firebase.auth): an account of this run. */
package com.google.firebase.auth;

import java.util.UUID;

public class FirebaseUser {

    private final String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    private final boolean anonymous;
    private final String email;

    FirebaseUser(boolean anonymous, String email) {
        this.anonymous = anonymous;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    /**
     * Always null, even where Firebase would copy a provider profile's name.
     */
    public String getDisplayName() {
        return null;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return null;
    }
}
