/*
 * Has no fields, so the details screen keeps nothing in its view model.
 */
package junkdetails;

import android.content.Context;

import androidx.lifecycle.ViewModel;

/**
 * View model of the junk details screen; the context argument is not kept.
 */
public final class JunkDetailsViewModel extends ViewModel {
    public JunkDetailsViewModel(Context context) {
    }
}
