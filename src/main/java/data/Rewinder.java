package data;

import java.io.IOException;

/**
 * Hands back data read before, set back to its start so it can be read again.
 */
public interface Rewinder<T> {
    T rewindAndGet() throws IOException;

    void cleanup();

    interface Factory<T> {
        Rewinder<T> build(T data);

        Class<T> getDataClass();
    }
}
