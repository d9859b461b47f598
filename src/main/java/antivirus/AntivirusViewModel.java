/*
 * Empty view model for the antivirus start screen; it holds no state.
 */
package antivirus;

import android.content.Context;

import androidx.lifecycle.ViewModel;

/**
 * View model of the antivirus screen; the context argument is not kept.
 */
public final class AntivirusViewModel extends ViewModel {
    public AntivirusViewModel(Context context) {
    }
}
