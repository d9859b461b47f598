package common;

/**
 * Stand-in for Firebase Crashlytics' CommonUtils hex digits, read by the library leftovers in
 * crashreport.core.ReportHelper.
 */
public final class Util {
    public static final char[] hexChars = "0123456789abcdef".toCharArray();
}
