package encoding;

/**
 * Stand-in for Glide's Options, passed through the library leftovers in
 * crashlytics.internal.MultiHolder.
 */
public class DataWriter {
}
