package u9;

/**
 * Stand-in for kotlin.collections.EmptyList under its R8 name, read by the library leftovers in
 * serialization.polymorphic (a copy of kotlinx.serialization's PolymorphicSerializer).
 */
public final class q_2 {
    public static final q_2 a = new q_2();
}
