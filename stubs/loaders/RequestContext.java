package loaders;

/**
 * Stand-in for Glide's MultiModelLoaderFactory, named by the library leftovers in
 * crashlytics.internal.MultiHolder.
 */
public class RequestContext {
}
