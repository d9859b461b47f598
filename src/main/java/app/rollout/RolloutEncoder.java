/*
 * Writes a rollout assignment into an encoder context as five named fields, using one shared
 * instance that keeps no state. The field keys are built once as constants, so every encode call
 * reuses them.
 */
package app.rollout;

import encoding.EncoderContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

import java.io.IOException;

public final class RolloutEncoder implements ValueEncoder {
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();
    public static final FieldKey rolloutIdKey = FieldKey.of("rolloutId");
    public static final FieldKey variantIdKey = FieldKey.of("variantId");
    public static final FieldKey parameterKeyKey = FieldKey.of("parameterKey");
    public static final FieldKey parameterValueKey = FieldKey.of("parameterValue");
    public static final FieldKey templateVersionKey = FieldKey.of("templateVersion");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Both arguments are cast without a check: the object must be a RolloutAssignment and the
        // context an EncoderContext, which are the types the registry in RolloutAssignmentBase
        // maps to this encoder.
        RolloutAssignmentBase rolloutAssignmentBase = (RolloutAssignmentBase) obj;
        EncoderContext encoderContext = (EncoderContext) context;
        RolloutAssignment rolloutAssignment = (RolloutAssignment) rolloutAssignmentBase;
        encoderContext.add(rolloutIdKey, rolloutAssignment.rolloutId);
        encoderContext.add(variantIdKey, rolloutAssignment.variantId);
        encoderContext.add(parameterKeyKey, rolloutAssignment.parameterKey);
        encoderContext.add(parameterValueKey, rolloutAssignment.parameterValue);
        // The version is a primitive long, so it goes through addLong instead of add.
        encoderContext.addLong(templateVersionKey, rolloutAssignment.templateVersion);
    }
}
