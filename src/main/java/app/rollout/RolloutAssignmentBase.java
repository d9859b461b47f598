package app.rollout;

import encodingconfig.EncoderRegistry;

import jsonencoding.JsonEncoderBuilder;

public abstract class RolloutAssignmentBase {
    public static final int DEFAULT_VERSION = 0;

    static {
        // Class initialisation registers one encoder for both the base and the concrete class.
        EncoderRegistry registry = new JsonEncoderBuilder();
        registry.register(RolloutAssignmentBase.class, RolloutEncoder.INSTANCE);
        registry.register(RolloutAssignment.class, RolloutEncoder.INSTANCE);
    }
}
