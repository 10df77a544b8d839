/*
 * Stand-in for Google Play services' Tasks (com.google.android.gms.tasks.Tasks): the completed tasks
 * the other stand-ins hand back.
 */
package com.google.android.gms.tasks;

public final class Tasks {

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new Task<>(null, e);
    }
}
