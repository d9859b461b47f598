package report;

/**
 * Stand-in for Firebase Crashlytics (not served): a binary image of a crash report, built by the library
 * leftover app.json.adapters.MultiTypeAdapter.
 */
public final class BinaryImageModel {
    /**
     * Drops its arguments; the Crashlytics binary image keeps them.
     */
    public BinaryImageModel(long baseAddress, long size, String name, String uuid) {
    }
}
