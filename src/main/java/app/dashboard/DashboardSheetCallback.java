/*
 * A bottom sheet callback that only checks that its view argument is non-null and otherwise
 * ignores slide and state changes. Registering it therefore changes nothing except failing fast on
 * a null sheet.
 */
package app.dashboard;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    @Override
    public final void onSlide(final View bottomSheet, final float slideOffset) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    }

    @Override
    public final void onStateChanged(final View bottomSheet, final int state) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    }
}
