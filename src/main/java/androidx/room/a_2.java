/*
 * Turns a three-argument Kotlin function call into one static resolver call. The column names,
 * result-column list and column index are fixed at construction; the start, end and index list
 * come with each call.
 */
package androidx.room;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;

import roominternals.AmbiguousColumnResolver;

public final class a_2 implements Function3 {

    public final String[] a;
    public final List b;
    public final int c;

    public a_2(String[] columnNames, ArrayList resultColumns, int columnIndex) {
        this.a = columnNames;
        this.b = resultColumns;
        this.c = columnIndex;
    }

    @Override
    public final Object invoke(Object start, Object end, Object indices) {
        // Start and end must arrive as Integer and the third argument as a List, or the casts
        // throw ClassCastException.
        return AmbiguousColumnResolver.c(this.a, this.b, this.c, (Integer) start, (Integer) end, (List) indices);
    }
}
