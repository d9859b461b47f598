package model;

/**
 * Stand-in for the service version of an ad SDK's authentication component (not served), built by the library
 * leftover android.support.v4.media.i_2.
 */
public final class ServiceVersion {
    public final boolean available;
    public final String version;

    public ServiceVersion(boolean available, String version) {
        this.available = available;
        this.version = version;
    }
}
