/*
 * A one-argument function that adapts incoming values for a captured callback. Raw-query
 * statements go to RoomRawQuery, while Boolean, list and string values are checked and forwarded
 * to the callback. Unit is returned whatever the callback yields.
 */
package androidx.room;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import app.fileops.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import roominternals.RoomRawQuery;

public final class h_2 implements Function1 {
    public final int a;
    public final Function1 b;

    public h_2(int variant, Function1 callback) {

        this.a = variant;
        this.b = callback;
    }

    @Override // ga.Callback
    public final Object invoke(Object object) {
        switch (this.a) {
            default: {
                String text = (String)object;
                // A null string throws here, so the callback never receives null.
                Intrinsics.checkNotNullParameter(text, "it");
                this.b.invoke(text);
                return Unit.INSTANCE;
            }
            case 2: {
                ArrayList list = (ArrayList)object;
                // A null list throws here before the callback runs.
                Intrinsics.checkNotNullParameter(list, "it");
                this.b.invoke(list);
                return Unit.INSTANCE;
            }
            case 1: {
                // Unboxing throws on a null argument before the callback is invoked.
                boolean result = (Boolean)object;
                Function1 callback = this.b;
                Function1 pendingCallback = BaseActivity.resultCallback;
                callback.invoke(result);
                return Unit.INSTANCE;
            }
            case 0:
        }
        // Variant 0 falls through its empty label to here, and the statement result is returned
        // unchanged.
        return RoomRawQuery.b(this.b, (SQLiteStatement)object);
    }
}
