package app.input;

/**
 * Maps enum ordinals to the case labels of a switch.
 */
public abstract class EnumSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the value count so every ordinal is a valid index.
        int[] mapping = new int[com.google.android.gms.internal.ads.a_2._values$1().length];
        // Ordinals 6 and 4 become case labels 1 and 2; all other ordinals stay 0.
        mapping[6] = 1;
        mapping[4] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
