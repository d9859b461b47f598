package encoding;

import java.io.File;

/**
 * Stand-in for Glide's StreamEncoder, which the library leftovers in
 * crashlytics.internal.MultiHolder implement under this name.
 */
public interface StreamDecoder {
    boolean writeToFile(Object data, File file, DataWriter options);
}
