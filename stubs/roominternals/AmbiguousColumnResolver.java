package roominternals;

import java.util.List;

import kotlin.Unit;

/**
 * Stand-in for the private lambda bodies of Room's AmbiguousColumnResolver, which R8 renamed and the library
 * leftovers androidx.room.a_2 and androidx.room.b call under these names. The merged lambda class imports
 * this class in place of Room's own; the bodies do nothing.
 */
public final class AmbiguousColumnResolver {
    public static Object a(List resultColumns, int columnIndex, List indices) {
        return Unit.INSTANCE;
    }

    public static Object c(String[] columnNames, List resultColumns, int columnIndex, Integer start, Integer end, List indices) {
        return Unit.INSTANCE;
    }
}
