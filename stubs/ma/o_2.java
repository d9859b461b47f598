package ma;

/**
 * Stand-in for kotlin.reflect.KTypeProjection under its R8 name, whose type (b) is read by the library
 * leftovers in serialization.polymorphic (a copy of kotlinx.serialization's PolymorphicSerializer).
 */
public class o_2 {
    public d_2 type;

    public d_2 b() {
        return type;
    }
}
