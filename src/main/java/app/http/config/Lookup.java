package app.http.config;

/**
 * Maps a string key to an item of type I. What an unknown key returns is left to the
 * implementation.
 */
public interface Lookup<I> {

    I lookup(String key);

}
