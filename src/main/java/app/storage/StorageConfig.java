/*
 * Holds a shared, mutable sync interval, ten seconds by default.
 */
package app.storage;

public class StorageConfig {
    public static long syncIntervalSeconds = 10L;
}
