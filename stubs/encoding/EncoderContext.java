package encoding;

import java.io.IOException;

/**
 * Stand-in for Firebase encoders (not served under these names): ObjectEncoderContext, written to by the
 * library leftover app.rollout.RolloutEncoder.
 */
public interface EncoderContext {
    EncoderContext add(FieldKey key, Object value) throws IOException;

    EncoderContext addLong(FieldKey key, long value) throws IOException;
}
