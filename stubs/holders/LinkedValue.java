package holders;

/**
 * Stand-in for Guava's ToStringHelper.ValueHolder, used by the library leftover android.support.v4.media.i_2.
 */
public final class LinkedValue {
    public final int kind;
    public LinkedValue next;
    public Object value;

    public LinkedValue(int kind) {
        this.kind = kind;
    }
}
