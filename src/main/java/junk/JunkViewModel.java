/*
 * Has no fields, so the view model keeps nothing for the screen.
 */
package junk;

import android.content.Context;

import androidx.lifecycle.ViewModel;

/**
 * View model of the junk screen; the context argument is not kept.
 */
public final class JunkViewModel extends ViewModel {
    public JunkViewModel(Context context) {
    }
}
