package jsonencoding;

import encoding.ValueEncoder;
import encodingconfig.EncoderRegistry;

import java.util.HashMap;

/**
 * Stand-in for Firebase encoders (not served under these names): JsonDataEncoderBuilder, built by the library
 * leftover app.rollout.RolloutAssignmentBase; it only keeps the encoders.
 */
public final class JsonEncoderBuilder implements EncoderRegistry {
    public final HashMap<Class, ValueEncoder> encoders = new HashMap<>();

    @Override
    public EncoderRegistry register(Class type, ValueEncoder encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
