/*
 * Thin wrappers over FirebaseAuth's email and password API. Sign-up and sign-in start a task and
 * report the outcome to AuthCallback when it completes, getCurrentUser2 copies the signed-in
 * FirebaseUser into a UserInfo, and signOut2 clears the Firebase session. All calls use the
 * FirebaseAuth singleton, so a session made here is the current user that RealtimeDbHelper reads.
 */
package app.account;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class EmailAuthHelper {

    public static void signUp(@NonNull final String email,@NonNull final String pwd,@NonNull final AuthCallback authCallback)
    {
        final FirebaseAuth mAuth = FirebaseAuth.getInstance();

        // The method returns before the account exists; the callback fires on completion with no
        // user data, so callers read details afterwards through getCurrentUser2.
        mAuth.createUserWithEmailAndPassword(email, pwd)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if(task.isSuccessful()){
                            if(authCallback != null) {
                                authCallback.signSuccessed();
                            }
                        }
                        else {
                            if(authCallback!= null) {
                                // Failure passes only the task exception's message, not the
                                // exception itself.
                                authCallback.signFailed(task.getException().getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Returns null when no user is signed in; otherwise a new UserInfo whose displayName and
     * phoneNumber may be null, for example for an email-only account.
     */
    public static UserInfo getCurrentUser2()
    {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = mAuth.getCurrentUser();
        if(currentUser == null) {
            return null;
        }

        UserInfo userInfo = new UserInfo();
        userInfo.uid = currentUser.getUid();
        userInfo.displayName = currentUser.getDisplayName();
        userInfo.email = currentUser.getEmail();
        userInfo.phoneNumber = currentUser.getPhoneNumber();

        return userInfo;
    }

    public static void signIn(@NonNull String email,@NonNull String pwd,@NonNull final AuthCallback authCallback)
    {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        mAuth.signInWithEmailAndPassword(email, pwd)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if(task.isSuccessful()){
                            if(authCallback!= null) {
                                authCallback.signSuccessed();
                            }
                        }
                        else {
                            if(authCallback!= null) {
                                authCallback.signFailed(task.getException().getMessage());
                            }
                        }

                    }
                });
    }

    /**
     * Only ends the Firebase session; provider sessions are signed out separately by
     * CloudServices.signOut.
     */
    public static void signOut2()
    {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        mAuth.signOut();
    }
}
