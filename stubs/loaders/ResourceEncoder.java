package loaders;

/**
 * Stand-in for Glide's pooled digest factory, which the library leftovers in
 * crashlytics.internal.MultiHolder implement under this name.
 */
public interface ResourceEncoder {
    Object createDigest();
}
