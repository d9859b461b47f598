package reflect;

/**
 * Stand-in for kotlin.reflect.KVariance, named by the library leftover reflect.VarianceMappings.
 */
public enum Variance {
    INVARIANT, IN, OUT
}
