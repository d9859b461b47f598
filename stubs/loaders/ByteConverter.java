package loaders;

/**
 * Stand-in for Glide's ByteArrayLoader.Converter, which the library leftovers in
 * crashlytics.internal.MultiHolder implement under this name.
 */
public interface ByteConverter {
    Class getStreamClass();

    Object toInputStream(byte[] data);
}
