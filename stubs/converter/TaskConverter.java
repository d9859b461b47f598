package converter;

/**
 * Stand-in for Firebase Crashlytics (not served): its report-to-bytes transform, which the library leftover
 * app.json.adapters.MultiTypeAdapter implements.
 */
public interface TaskConverter {
    Object apply(Object value);
}
