package kotlin.jvm.internal;

/**
 * Stand-in for kotlin.jvm.internal.ClassReference under its R8 name, taken by the library leftovers in
 * serialization.polymorphic (a copy of kotlinx.serialization's PolymorphicSerializer).
 */
public class d_2 implements ma.c_2 {
    public final Class jClass;

    public d_2(Class jClass) {
        this.jClass = jClass;
    }
}
