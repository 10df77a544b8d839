package com.zenratra.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A disk cache of Serializable values, one file per key in the app's cache folder. Reads and writes
 * of every instance take turns, so writes from worker threads are safe.
 */
public final class SDiskCache {
    private static final Object LOCK = new Object();
    private final File dir;

    private SDiskCache(File dir) {
        this.dir = dir;
    }

    public static SDiskCache get(Context context) {
        return new SDiskCache(new File(context.getCacheDir(), "SDiskCache"));
    }

    public void put(String key, Serializable value) {
        synchronized (LOCK) {
            dir.mkdirs();
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
                out.writeObject(value);
            } catch (Exception e) {
                LogUtils.e("disk cache " + key + ": " + e);
            }
        }
    }

    /** Null when absent or unreadable. */
    public Object getAsObject(String key) {
        synchronized (LOCK) {
            File file = file(key);
            if (!file.exists()) return null;
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return in.readObject();
            } catch (Exception e) {
                LogUtils.e("disk cache " + key + ": " + e);
                return null;
            }
        }
    }

    private File file(String key) {
        return new File(dir, EncryptUtils.encryptMD5(key));
    }
}
