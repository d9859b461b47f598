/*
 * Builds a shared encoder registry when the class loads and maps both the base type and
 * RolloutAssignment to the one RolloutEncoder instance, so either static type encodes the same
 * way.
 */
package app.rollout;

import encodingconfig.EncoderRegistry;

import jsonencoding.JsonEncoderBuilder;

public abstract class RolloutAssignmentBase {
    public static final int DEFAULT_VERSION = 0;
    /** The encoders of rollout assignments, kept for the JSON encoding. */
    public static final EncoderRegistry ENCODERS = new JsonEncoderBuilder();

    static {
        EncoderRegistry registry = ENCODERS;
        registry.register(RolloutAssignmentBase.class, RolloutEncoder.INSTANCE);
        registry.register(RolloutAssignment.class, RolloutEncoder.INSTANCE);
    }
}
