package ma;

/**
 * Stand-in for kotlin.reflect.KType under its R8 name, named by the library leftovers in
 * serialization.polymorphic (a copy of kotlinx.serialization's PolymorphicSerializer).
 */
public interface d_2 {
}
