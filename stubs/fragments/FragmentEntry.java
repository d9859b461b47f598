package fragments;

/**
 * Stand-in for a library value that the library leftovers in crashreport.core.ReportHelper print.
 */
public class FragmentEntry {
}
