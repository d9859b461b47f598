package encoding;

/**
 * Stand-in for Firebase encoders (not served under these names): FieldDescriptor, named by the library
 * leftover app.rollout.RolloutEncoder.
 */
public final class FieldKey {
    public final String name;

    private FieldKey(String name) {
        this.name = name;
    }

    public static FieldKey of(String name) {
        return new FieldKey(name);
    }
}
