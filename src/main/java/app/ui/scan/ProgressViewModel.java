/*
 * Holds ready and scanFinished flags; the constructor ignores its Context argument.
 */
package app.ui.scan;

import android.content.Context;

import androidx.lifecycle.ViewModel;

public final class ProgressViewModel extends ViewModel {
    public boolean ready;
    public boolean scanFinished;

    public ProgressViewModel(Context context) {
    }
}
