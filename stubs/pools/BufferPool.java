package pools;

/**
 * Stand-in for Glide's ArrayPool, used by the library leftovers in crashlytics.internal.MultiHolder;
 * it hands out new arrays and keeps none.
 */
public final class BufferPool {
    /**
     * Ignores type and always returns a byte array, unlike Glide, whose pool returns an array of
     * the requested class.
     */
    public Object get(Class type, int size) {
        return new byte[size];
    }

    public void put(Object array) {
    }
}
