/*
 * Defers Room reactive query work. The database, two flags and callback captured at construction
 * reach one of three static RxRoom methods only when call runs, so the work happens on whichever
 * thread invokes call.
 */
package androidx.room;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.Callable;

import roominternals.RxRoom;

public final class i_2 implements Callable {

    public final int a;

    public final RoomDatabase b;

    public final boolean c;

    public final boolean d;

    public final Function1 e;

    public i_2(RoomDatabase roomDatabase, boolean firstOption, boolean secondOption, Function1 callback, int variant) {
        this.a = variant;
        this.b = roomDatabase;
        this.c = firstOption;
        this.d = secondOption;
        this.e = callback;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int variant = this.a;
        boolean firstOption = this.c;
        RoomDatabase roomDatabase = this.b;
        Function1 callback = this.e;
        boolean secondOption = this.d;
        // Variant 0 uses the internal RxRoom companion, 1 uses the rxjava3 b method, and any other
        // value uses the rxjava3 a method. Both flags keep their constructor order in every
        // branch.
        switch (variant) {
            case 0:
                return RxRoom.Companion.a(roomDatabase, firstOption, secondOption, callback);
            case 1:
                return androidx.room.rxjava3.RxRoom.b(roomDatabase, firstOption, secondOption, callback);
            default:
                return androidx.room.rxjava3.RxRoom.a(roomDatabase, firstOption, secondOption, callback);
        }
    }
}
