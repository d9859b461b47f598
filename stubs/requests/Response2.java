package requests;

/**
 * Stand-in for Volley's Response, passed through the library leftovers in
 * crashlytics.internal.MultiHolder.
 */
public class Response2 {
}
