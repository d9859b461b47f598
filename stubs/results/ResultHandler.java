package results;

/**
 * Stand-in for Gson's ObjectConstructor, which the library leftovers in
 * crashreport.core.ReportHelper and crashlytics.internal.MultiHolder implement under this name.
 */
public interface ResultHandler {
    Object construct();
}
