package encodingconfig;

import encoding.ValueEncoder;

/**
 * Stand-in for Firebase encoders (not served under these names): EncoderConfig, used by the library leftover
 * app.rollout.RolloutAssignmentBase.
 */
public interface EncoderRegistry {
    EncoderRegistry register(Class type, ValueEncoder encoder);
}
