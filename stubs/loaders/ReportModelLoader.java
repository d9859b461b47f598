package loaders;

/**
 * Stand-in for a Glide loader, built by the library leftovers in crashlytics.internal.MultiHolder.
 */
public final class ReportModelLoader implements DataFetcher {
    public final Object converter;
    public final int kind;

    public ReportModelLoader(Object converter, int kind) {
        this.converter = converter;
        this.kind = kind;
    }
}
