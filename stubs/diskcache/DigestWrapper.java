package diskcache;

import java.security.MessageDigest;

/**
 * Stand-in for Glide's pooled digest holder, built by the library leftovers in
 * crashlytics.internal.MultiHolder.
 */
public final class DigestWrapper {
    public final MessageDigest messageDigest;

    public DigestWrapper(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
