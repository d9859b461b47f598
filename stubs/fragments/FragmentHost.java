package fragments;

/**
 * Stand-in for a library interface that the library leftovers in crashreport.core.ReportHelper and
 * crashlytics.internal.MultiHolder implement; it has no members they use.
 */
public interface FragmentHost {
}
