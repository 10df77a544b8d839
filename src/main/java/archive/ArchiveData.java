package archive;

import java.util.HashMap;
import java.util.Map;

/**
 * One game archive: a flat map of text values. Besides each game key k it holds "k_state" ("1"
 * changed, "2" uploading, "0" saved) and "k_modtime" (epoch seconds of the last change), and "m",
 * the archive's time (epoch seconds, the server's archive_time once synced; 0 or absent: never).
 * The whole map is what the local cache stores and what getAllArchives hands out (as a copy).
 */
public class ArchiveData {
    private static final String TIME = "m";

    private final HashMap<String, String> archives = new HashMap<>();
    /** When the archive was last sent to the cloud (epoch seconds). */
    public long lastSynTime;

    public ArchiveData() {
    }

    public ArchiveData(Map<String, String> archives) {
        if (archives != null) this.archives.putAll(archives);
    }

    private static boolean isGameKey(String key) {
        return !key.equals(TIME) && !key.endsWith("_state") && !key.endsWith("_modtime");
    }

    /** No game key (the time and states alone don't count). */
    public synchronized boolean isEmpty() {
        for (String key : archives.keySet()) {
            if (isGameKey(key)) return false;
        }
        return true;
    }

    public synchronized long getTime() {
        try {
            return Long.parseLong(archives.get(TIME));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public synchronized void updateStorageTime(long time) {
        archives.put(TIME, String.valueOf(time));
    }

    public synchronized void updateLastSynTime() {
        lastSynTime = System.currentTimeMillis() / 1000;
    }

    /** Sets a game key; it counts as changed until it is saved to the cloud. */
    public synchronized void putArchive(String key, String value) {
        archives.put(key, value);
        archives.put(key + "_state", "1");
        archives.put(key + "_modtime", String.valueOf(System.currentTimeMillis() / 1000));
    }

    public synchronized void updateArchiveState(String key, String state) {
        archives.put(key + "_state", state);
    }

    /** The game keys in state "1", with their values. */
    public synchronized HashMap<String, String> getChangedArchives() {
        HashMap<String, String> changed = new HashMap<>();
        for (Map.Entry<String, String> e : archives.entrySet()) {
            if (isGameKey(e.getKey()) && "1".equals(archives.get(e.getKey() + "_state"))) {
                changed.put(e.getKey(), e.getValue());
            }
        }
        return changed;
    }

    /** Every game key counts as changed again. */
    public synchronized void resetStorageState2Chanded() {
        for (String key : new HashMap<>(archives).keySet()) {
            if (isGameKey(key)) updateArchiveState(key, "1");
        }
    }

    public synchronized HashMap<String, String> getAllArchives() {
        return new HashMap<>(archives);
    }

    public synchronized void removeAllArchives() {
        archives.clear();
    }

    public synchronized boolean containsKey(String key) {
        return archives.containsKey(key);
    }

    public synchronized String getStringValue(String key) {
        return archives.get(key);
    }

    public String getStringValue(String key, String def) {
        String value = getStringValue(key);
        return value == null ? def : value;
    }

    public int getIntValue(String key, int def) {
        try {
            return Integer.parseInt(getStringValue(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public float getFloatValue(String key, float def) {
        try {
            return Float.parseFloat(getStringValue(key));
        } catch (NumberFormatException | NullPointerException e) {
            return def;
        }
    }

    public boolean getBooleanValue(String key, boolean def) {
        String value = getStringValue(key);
        return value == null ? def : Boolean.parseBoolean(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ArchiveData && getAllArchives().equals(((ArchiveData) o).getAllArchives());
    }

    @Override
    public synchronized int hashCode() {
        return archives.hashCode();
    }
}
