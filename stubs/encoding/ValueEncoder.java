package encoding;

import java.io.IOException;

/**
 * Stand-in for Firebase encoders (not served under these names): ObjectEncoder, which the library leftover
 * app.rollout.RolloutEncoder implements.
 */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
