package binders;

import loaders.DataFetcher;

/**
 * Stand-in for a Glide loader factory, built by the library leftovers in
 * crashlytics.internal.MultiHolder.
 */
public final class ViewBinder implements DataFetcher {
    public final Object holder;

    public ViewBinder(Object holder) {
        this.holder = holder;
    }
}
