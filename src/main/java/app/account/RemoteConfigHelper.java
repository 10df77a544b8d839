/*
 * Wraps the shared FirebaseRemoteConfig. updateConfigs registers defaults and remembers their
 * keys; fetchConfigs fetches and activates, then reads a string for each remembered key. Only keys
 * passed through updateConfigs appear in the result, so it must be called first; keys build up
 * across calls and are never removed.
 */
package app.account;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Firebase Remote Config for CloudServices: updateConfigs sets the default values, fetchConfigs
 * fetches and activates, then reports the value of each key given as a default.
 */
public class RemoteConfigHelper {

    public interface RemoteConfigCallback {
        void onSuccess(Map<String, String> configs);
        void onFail(String message);
    }

    private static final RemoteConfigHelper instance = new RemoteConfigHelper();

    private final Set<String> keys = new HashSet<>();

    public static RemoteConfigHelper getInstance() {
        return instance;
    }

    public boolean updateConfigs(@NonNull Map<String, Object> defaultConfigs) {
        // The async call is not awaited, so true comes back whatever the outcome of setting the
        // defaults.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaultConfigs);
        keys.addAll(defaultConfigs.keySet());
        return true;
    }

    public void fetchConfigs(@NonNull final RemoteConfigCallback callback) {
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                // With a null callback the fetch and activation still happen; only the report is
                // dropped.
                if (callback == null) {
                    return;
                }
                if (!task.isSuccessful()) {
                    callback.onFail(task.getException().getMessage());
                    return;
                }
                Map<String, String> configs = new HashMap<>();
                for (String key : keys) {
                    // getString gives the activated value, or the default when the fetch brought
                    // none for that key.
                    configs.put(key, remoteConfig.getString(key));
                }
                callback.onSuccess(configs);
            }
        });
    }
}
