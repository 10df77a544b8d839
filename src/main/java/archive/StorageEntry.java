package archive;

import java.io.Serializable;
import java.util.HashMap;

/** An archive as the older SDK cached it ("YiFans_Storages_<user>", entry "1_1"); read once to migrate. */
public class StorageEntry implements Serializable {
    private static final long serialVersionUID = 1L;

    private final HashMap<String, String> archives = new HashMap<>();
    public long lastSynTime;

    public boolean isEmpty() {
        return archives.isEmpty();
    }

    public HashMap<String, String> getAllArchives() {
        return archives;
    }
}
