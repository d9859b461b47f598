package fragments;

/**
 * Stand-in for a library value that the library leftovers in crashlytics.internal.MultiHolder
 * print.
 */
public class FragmentState {
}
