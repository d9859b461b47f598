package androidx.room;

import androidx.sqlite.SQLiteStatement;

import ga.Callback;

import java.util.ArrayList;

import app.fileops.BaseActivity;

import t9.Unit;

import v5.NullChecks;

public final class h_2 implements Callback {
    public final int a;
    public final Callback b;

    public h_2(int variant, Callback callback) {
        this.a = variant;
        this.b = callback;
    }

    @Override // ga.Callback
    public final Object invoke(Object object) {
        // Variant 0 passes the statement to RoomRawQuery.b. The others forward a boolean, list or
        // string to the wrapped callback, discard its result and return Unit.
        switch (this.a) {
            default: {
                String text = (String)object;
                // A null string throws here before the wrapped callback sees it.
                NullChecks.checkNotNullParameter(text, "it");
                this.b.invoke(text);
                return Unit.INSTANCE;
            }
            case 2: {
                ArrayList list = (ArrayList)object;
                NullChecks.checkNotNullParameter(list, "it");
                this.b.invoke(list);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean result = (Boolean)object;
                Callback callback = this.b;
                Callback pendingCallback = BaseActivity.resultCallback;
                callback.invoke(result);
                return Unit.INSTANCE;
            }
            case 0:
        }
        return RoomRawQuery.b(this.b, (SQLiteStatement)object);
    }
}
