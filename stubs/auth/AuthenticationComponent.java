package auth;

import model.ServiceVersion;

/**
 * Stand-in for an ad SDK's authentication component (not served), read by the library leftover
 * android.support.v4.media.i_2; its service is never bound.
 */
public class AuthenticationComponent {
    public Service service;
    public ServiceVersion serviceVersion;

    public boolean isServiceBound() {
        return false;
    }

    public interface Service {
        String version();
    }
}
