package requests;

/**
 * Stand-in for Volley's Request, used by the library leftovers in crashlytics.internal.MultiHolder.
 */
public class Request {
    public boolean delivered;

    public void markDelivered() {
        delivered = true;
    }

    public void addMarker(String tag) {
    }
}
