package loaders;

/**
 * Stand-in for Glide's ModelLoader, named by the library leftovers in
 * crashlytics.internal.MultiHolder.
 */
public interface DataFetcher {
}
