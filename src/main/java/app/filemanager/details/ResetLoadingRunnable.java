/*
 * Runnable that, whatever index it was built with, posts a new OnceSupplier wrapping Boolean.FALSE
 * to the fragment's mainViewModel.batteryStats. It must run on the main thread because it uses
 * setValue. It throws UninitializedPropertyAccessException if mainViewModel is not yet set.
 */
package app.filemanager.details;

import app.network.OnceSupplier;

import com.utils.antivirustoolkit.data.file_manager.details.FileManagerDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ResetLoadingRunnable implements Runnable {
    
    public final int index;
    
    public final FileManagerDetailsFragment fragment;
    
    public ResetLoadingRunnable(FileManagerDetailsFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (this.index != 0) {
            if (fragment.mainViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            }
            // A fresh OnceSupplier is built on each run, so each post is a distinct value.
            fragment.mainViewModel.batteryStats.setValue(new OnceSupplier(Boolean.FALSE));
        } else {
            if (fragment.mainViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            }
            fragment.mainViewModel.batteryStats.setValue(new OnceSupplier(Boolean.FALSE));
        }
    }
}
