package androidx.room;

import roominternals.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function0;

import app.ui.dialogs.PermissionDialog;

import kotlin.Unit;

import roominternals.TriggerBasedInvalidationTracker;

public final class m_2 implements Function0 {

    public final int a;

    public m_2(int variant) {
        this.a = variant;
    }

    @Override // ga.Action
    public final Object invoke() {
        // Variants 0 to 4 map to TriggerBasedInvalidationTracker f down to b, in reverse letter
        // order. Variants 5 and 6 go to FrameworkSQLiteDatabase, and others return Unit.
        switch (this.a) {
            case 0:
                return TriggerBasedInvalidationTracker.f();
            case 1:
                return TriggerBasedInvalidationTracker.e();
            case 2:
                return TriggerBasedInvalidationTracker.d();
            case 3:
                return TriggerBasedInvalidationTracker.c();
            case 4:
                return TriggerBasedInvalidationTracker.b();
            case 5:
                return FrameworkSQLiteDatabase.d();
            case 6:
                return FrameworkSQLiteDatabase.h();
            default: {
                int marker = PermissionDialog.initMarker;
                return Unit.INSTANCE;
            }
        }
    }
}
