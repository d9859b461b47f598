package loaders;

/**
 * Stand-in for a Glide loader, built by the library leftovers in crashlytics.internal.MultiHolder.
 */
public final class LoaderFactory implements DataFetcher {
    public final Object factory;

    public LoaderFactory(Object factory) {
        this.factory = factory;
    }
}
