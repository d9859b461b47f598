/*
 * Value object for one rollout assignment: rollout and variant ids, a parameter key and value, and
 * a template version. Equality and hashing both cover all five fields, and toString lists them in
 * constructor order.
 */
package app.rollout;


public final class RolloutAssignment extends RolloutAssignmentBase {
    public final String parameterKey;
    public final String parameterValue;
    public final String rolloutId;
    public final long templateVersion;
    public final String variantId;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RolloutAssignmentBase)) {
            return false;
        }
        RolloutAssignmentBase rolloutAssignmentBase = (RolloutAssignmentBase) obj;
        RolloutAssignment rolloutAssignment = (RolloutAssignment) rolloutAssignmentBase;
        // Two assignments are equal only when all five fields match, the strings by equals and the
        // version by value.
        return this.rolloutId.equals(rolloutAssignment.rolloutId) && this.variantId.equals(rolloutAssignment.variantId) && this.parameterKey.equals(rolloutAssignment.parameterKey) && this.parameterValue.equals(rolloutAssignment.parameterValue) && this.templateVersion == ((RolloutAssignment) rolloutAssignmentBase).templateVersion;
    }

    @Override
    public final int hashCode() {
        // Mixes each string hash in turn by XORing with 1000003 and then multiplying by 1000003,
        // so equal fields always give equal hashes, as equals requires.
        int hash = (((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003;
        long version = this.templateVersion;
        // Folds the 64-bit version into 32 bits by XORing its high and low halves; for example,
        // version 1 gives 1, and 1L << 32 also gives 1.
        return hash ^ (int) ((version >>> 32) ^ version);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutId=");
        builder.append(this.rolloutId);
        builder.append(", variantId=");
        builder.append(this.variantId);
        builder.append(", parameterKey=");
        builder.append(this.parameterKey);
        builder.append(", parameterValue=");
        builder.append(this.parameterValue);
        builder.append(", templateVersion=");
        return builder.append(this.templateVersion).append("}").toString();
    }
}
