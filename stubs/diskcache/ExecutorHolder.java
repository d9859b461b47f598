package diskcache;

/**
 * Stand-in for a Glide holder, built by the library leftovers in crashlytics.internal.MultiHolder.
 */
public final class ExecutorHolder {
    public final Object owner;

    public ExecutorHolder(Object owner) {
        this.owner = owner;
    }
}
