package androidx.room;

import app.export.ExportTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's background step (merged by R8 under this name), by kind: 2 reads the folder picker's items again. */
public final class l_2 implements Function0 {
    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((ExportTask) target).tryUpdateItems();
        return Unit.INSTANCE;
    }
}
