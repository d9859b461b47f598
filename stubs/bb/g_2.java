package bb;

/**
 * Stand-in for kotlinx.serialization's SerialDescriptor under its R8 name, named by the library leftovers in
 * serialization.polymorphic (a copy of kotlinx.serialization's PolymorphicSerializer).
 */
public class g_2 {
    public final String serialName;

    public g_2(String serialName) {
        this.serialName = serialName;
    }
}
