/*
 * View model that holds two public boolean flags and ignores its Context argument.
 */
package app.ui.countdown;

import android.content.Context;

import androidx.lifecycle.ViewModel;

public final class ProgressViewModel extends ViewModel {

    public boolean dirty;

    public boolean busy;

    public ProgressViewModel(Context context) {
    }
}
