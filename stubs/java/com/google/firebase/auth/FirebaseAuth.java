/*
 * Stand-in for Firebase Authentication (com.google.firebase.auth.FirebaseAuth). Accounts live in
 * memory for the run: an anonymous sign-in keeps its uid until sign-out, an email account keeps its uid
 * and password, a provider token (Google, Facebook) maps to one account.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Firebase, which keeps the signed-in account across app restarts, nothing here survives
 * the run.
 */
public class FirebaseAuth {

    private static FirebaseAuth instance;

    private final Map<String, FirebaseUser> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInAnonymously() {
        if (currentUser == null || !currentUser.isAnonymous()) currentUser = new FirebaseUser(true, null);
        return signedIn(currentUser);
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // Only a taken email fails, as a plain Exception; Firebase also rejects malformed emails
        // and passwords under six characters, with its own exception types.
        if (users.containsKey(email)) {
            return Tasks.forException(new Exception("The email address is already in use by another account."));
        }
        users.put(email, new FirebaseUser(false, email));
        passwords.put(email, password);
        return signedIn(users.get(email));
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!users.containsKey(email)) {
            return Tasks.forException(new Exception("There is no user record corresponding to this identifier."));
        }
        if (!passwords.get(email).equals(password)) {
            return Tasks.forException(new Exception("The password is invalid or the user does not have a password."));
        }
        return signedIn(users.get(email));
    }

    /**
     * Unlike Firebase, which checks the token with the provider, any token signs in here.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String key = credential.provider + ":" + credential.token;
        if (!users.containsKey(key)) users.put(key, new FirebaseUser(false, null));
        return signedIn(users.get(key));
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(() -> user);
    }
}
