/* Stand-in for Firebase Auth's AuthResult (com.google.firebase.auth): the signed-in user. */
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
