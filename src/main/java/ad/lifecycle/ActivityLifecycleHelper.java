/*
 * Turns the app-wide activity callbacks into two events: onLeave on every pause of any activity,
 * and onLifecycleChanged on the first resume after a pause. The left flag links the two, so a
 * resume with no pause before it stays silent. Nothing is heard until start or register adds this
 * object to the Application, and the events stop after unregister.
 */
package ad.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the app's activities: onLeave when an activity is left (paused), onLifecycleChanged when
 * an activity comes back after that.
 */
public class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {

    public abstract static class LifecycleCallback {
        public void onLifecycleChanged() {
        }

        public void onLeave() {
        }
    }

    private final Application application;
    private LifecycleCallback callback;
    private boolean left;

    public ActivityLifecycleHelper(Activity activity) {
        // A null activity leaves application null, which makes register and unregister do nothing.
        application = activity != null ? activity.getApplication() : null;
    }

    public void setCallback(LifecycleCallback callback) {
        this.callback = callback;
    }

    /**
     * Same field as setCallback; only one callback is kept, and the last call wins.
     */
    public void setListener(LifecycleCallback callback) {
        this.callback = callback;
    }

    public void start() {
        register();
    }

    public void register() {
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public void unregister() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        left = true;
        if (callback != null) {
            callback.onLeave();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The flag is cleared even when no callback is set, so a callback set later hears only the
        // next pause and resume.
        if (left) {
            left = false;
            if (callback != null) {
                callback.onLifecycleChanged();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
