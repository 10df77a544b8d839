package thumb;

import java.io.File;

/**
 * The file system calls of ThumbStreamOpener, kept in one place so they can be swapped.
 */
class FileService {
    File getFile(String path) {
        return new File(path);
    }

    boolean exists(File file) {
        return file.exists();
    }

    long length(File file) {
        return file.length();
    }
}
