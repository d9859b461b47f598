/*
 * Forwards a breadcrumb click at a fixed position to the Breadcrumbs' listener, which is cast to
 * ExportTask, so a listener of any other type throws. Mode 0 only needs a child at that position;
 * every other mode also requires the clicked view to be that child and first diverts clicks on the
 * current path.
 */
package app.breadcrumbs;

import android.view.View;


import com.modulbase.filemanager.views.Breadcrumbs;

import models.FileDirItem;

import kotlin.text.StringsKt;

import app.export.ExportTask;
import kotlin.jvm.internal.Intrinsics;

public final class BreadcrumbClickListener implements View.OnClickListener {
    public final int mode;
    public final Breadcrumbs breadcrumbs;

    public final int position;

    public BreadcrumbClickListener(Breadcrumbs breadcrumbs, int position, int mode) {
        this.mode = mode;
        this.breadcrumbs = breadcrumbs;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view2) {
        final int i2 = this.position;
        switch (mode) {
            case 0:
                if (breadcrumbs.itemsLayout.getChildAt(i2) == null) {
                    return;
                }
                BreadcrumbListener breadcrumbListener = breadcrumbs.listener;
                if (breadcrumbListener != null) {
                    ((ExportTask) breadcrumbListener).onBreadcrumbClick(i2);
                    return;
                }
                return;
            default:
                // Ignores the click when the child at this position is missing or is a different
                // view from the one clicked.
                if (breadcrumbs.itemsLayout.getChildAt(i2) == null || !Intrinsics.areEqual(breadcrumbs.itemsLayout.getChildAt(i2), view2)) {
                    return;
                }
                Object tag = view2.getTag();
                FileDirItem fileDirItem = tag instanceof FileDirItem ? (FileDirItem) tag : null;
                // Clicking the breadcrumb of the current path is handled by the view itself
                if (Intrinsics.areEqual(fileDirItem != null && fileDirItem.path != null ? StringsKt.trimEnd(fileDirItem.path, new char[]{'/'}) : null, StringsKt.trimEnd(breadcrumbs.lastPath, new char[]{'/'}))) {
                    breadcrumbs.handleCurrentPathClick();
                    return;
                }
                BreadcrumbListener breadcrumbListener2 = breadcrumbs.listener;
                if (breadcrumbListener2 != null) {
                    ((ExportTask) breadcrumbListener2).onBreadcrumbClick(i2);
                    return;
                }
                return;
        }
    }
}
