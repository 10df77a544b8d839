/* Stand-in for Google Sign-In's GoogleSignInAccount (com.google.android.gms.auth.api.signin). */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String email;
    private final String idToken;

    GoogleSignInAccount(String email, String idToken) {
        this.email = email;
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    /** The account's stable id, made from its address. */
    public String getId() {
        return String.valueOf(email.hashCode() & 0x7fffffffL);
    }

    /** The address's name part. */
    public String getDisplayName() {
        return email.substring(0, email.indexOf('@'));
    }
}
