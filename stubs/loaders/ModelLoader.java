package loaders;

/**
 * Stand-in for Glide's ModelLoaderFactory, which the library leftovers in
 * crashlytics.internal.MultiHolder implement under this name.
 */
public interface ModelLoader {
    DataFetcher createFetcher(RequestContext requestContext);
}
