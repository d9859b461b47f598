package events;

/**
 * Stand-in for a Firebase Crashlytics internal type that the library leftovers in
 * crashreport.core.ReportHelper name.
 */
public class EventChannel {
}
