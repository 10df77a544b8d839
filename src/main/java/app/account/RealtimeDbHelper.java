/*
 * Reads and writes Firebase Realtime Database nodes at refName/key, with current-user variants
 * that fix the path to users/<uid> of the FirebaseAuth user. Reads use single-shot listeners that
 * pass the converted value to queryComplete or an error code to queryFailed. Writes check
 * connectivity and arguments, start setValue, and report the server outcome through WriteCallback.
 * Failure codes from this class are 202 when no user is signed in, 204 when conversion fails, and
 * otherwise the DatabaseError code.
 */
package app.account;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.DeviceUtils;
import com.zenratra.utils.LogUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class RealtimeDbHelper {

    //**************************** 实时数据库相关 *******************************************
    public static <T> void queryObject(@NonNull String refName, @NonNull String key, @NonNull final Class<T> modelClass, @NonNull final QueryCallback callback)
    {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference reference = firebaseDatabase.getReference(refName);
        DatabaseReference valueRef = reference.child(key);
        // A single-value listener fires once with the current node and then detaches, so later
        // changes are not delivered.
        valueRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try
                {
                    // Firebase maps the snapshot onto modelClass; a missing node yields null,
                    // which still goes to queryComplete, while a shape mismatch throws and becomes
                    // error 204.
                    T modelData = dataSnapshot.getValue(modelClass);
                    if(callback != null)
                        callback.queryComplete(modelData);
                }
                catch (Exception e)
                {
                    LogUtils.e(e.getMessage());
                    if(callback != null)
                        callback.queryFailed(204, e.getMessage());
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // Cancellation, such as a permission denial from database rules, passes Firebase's
                // own error code and message.
                if(callback != null)
                    callback.queryFailed(databaseError.getCode(), databaseError.getMessage());
            }
        });
    }

    public static void queryRaw(@NonNull String refName, @NonNull String key, @NonNull final QueryCallback callback)
    {
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        DatabaseReference reference = firebaseDatabase.getReference(refName);
        DatabaseReference valueRef = reference.child(key);
        valueRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                if(callback != null)
                    callback.queryFailed(databaseError.getCode(), databaseError.getMessage());
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try
                {
                    // Untyped value: nested nodes come back as Map, leaves as String, Long, Double
                    // or Boolean, and a missing node as null.
                    Object object = dataSnapshot.getValue();
                    if(callback != null)
                        callback.queryComplete(object);
                }
                catch (Exception e)
                {
                    LogUtils.e(e.getMessage());
                    if(callback != null)
                        callback.queryFailed(204, e.getMessage());
                }
            }
        });
    }

    public static <T> void queryCurrentUserObject(@NonNull final Class<T> modelClass, @NonNull final QueryCallback callback)
    {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = auth.getCurrentUser();
        // No signed-in user, or one with an empty uid, fails with 202 before any database access.
        if(currentUser == null || TextUtils.isEmpty(currentUser.getUid())) {
            if(callback != null)
                callback.queryFailed(202, "current user not sign in");
            return;
        }
        // Example: uid "u1" reads the node users/u1.
        queryObject("users", currentUser.getUid(), modelClass, callback);
    }

    public static <T> void queryCurrentUserRaw(@NonNull final QueryCallback callback)
    {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = auth.getCurrentUser();
        if(currentUser == null || TextUtils.isEmpty(currentUser.getUid())) {
            if(callback != null)
                callback.queryFailed(202, "current user not sign in");
            return;
        }
        queryRaw("users", currentUser.getUid(), callback);
    }


    public static boolean writeValue(@NonNull String refName, @NonNull String key, @NonNull Object object, @NonNull final WriteCallback callback)
    {
        // Connectivity is checked first, so offline writes fail at once instead of being queued by
        // the database client.
        if(!DeviceUtils.isNetworkAvailable(AppContextHolder.appContext)) {
            LogUtils.e("writeConfigs error, network is unavailable");
            if(callback != null) {
                callback.onFailed();
            }
            return false;
        }

        // Empty path parts or a null value are rejected before the database is touched.
        if(TextUtils.isEmpty(refName) || TextUtils.isEmpty(key) || object == null) {
            LogUtils.e("writeConfigs error, method params is null");
            if(callback!= null) {
                callback.onFailed();;
            }
            return false;
        }

        try {
            FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
            DatabaseReference reference = firebaseDatabase.getReference(refName);
            // setValue replaces the whole child node with the object, so fields absent from it are
            // removed.
            reference.child(key).setValue(object).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    if(task.isSuccessful()) {
                        if(callback != null) {
                            callback.onComplete();
                        }
                    }
                    else {
                        if(callback != null) {
                            callback.onFailed();
                        }
                    }
                }
            });
            // true only means the write was issued; the server result comes later through the
            // listener above.
            return true;
        }
        catch (Exception e)
        {
            LogUtils.e(e.getMessage());

            if(callback!= null) {
                callback.onFailed();;
            }
            return false;
        }
    }

    public static boolean writeCurrentUserValue(@NonNull Object object, @NonNull final WriteCallback callback)
    {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        FirebaseUser mUser = mAuth.getCurrentUser();
        if(mUser == null || TextUtils.isEmpty(mUser.getUid())) {
            LogUtils.e("writeCurrentUserConfigs error, user not sign in");
            if(callback!= null) {
                callback.onFailed();
            }
            return false;
        }
        // Writes the object to users/<uid> through the same checks as writeValue.
        return writeValue("users", mUser.getUid(), object, callback);
    }
}
