/*
 * Contract for writing a value of type T to a file under given Options, with the outcome returned
 * as a boolean.
 */
package app.image.option;

import java.io.File;

public interface FileEncoder<T> {
    boolean encode(T data, File file, Options options);
}
