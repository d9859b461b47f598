package app.dashboard;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import v5.NullChecks;

/**
 * Rejects a null sheet view and otherwise ignores slide and state changes.
 */
public final class DashboardSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    @Override
    public final void onSlide(final View bottomSheet, final float slideOffset) {
        NullChecks.checkNotNullParameter(bottomSheet, "bottomSheet");
    }

    @Override
    public final void onStateChanged(final View bottomSheet, final int state) {
        NullChecks.checkNotNullParameter(bottomSheet, "bottomSheet");
    }
}
