/*
 * Fills, once at class load, a table from KVariance ordinal to switch case number, with ordinals
 * 0, 1 and 2 mapping to 1, 2 and 3. Each store swallows NoSuchFieldError, so a failed constant
 * lookup leaves that slot at 0.
 */
package reflect;

import kotlin.reflect.KVariance;

/**
 * Switch map from {@link KVariance} ordinals to case labels.
 */
public abstract class VarianceMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[KVariance.values().length];
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
