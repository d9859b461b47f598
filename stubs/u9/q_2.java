package u9;

import java.util.AbstractList;

/**
 * Stand-in for kotlin.collections.EmptyList under its R8 name, read by the library leftovers in
 * serialization.polymorphic (a copy of kotlinx.serialization's PolymorphicSerializer).
 */
public final class q_2 extends AbstractList<Object> {
    public static final q_2 a = new q_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
