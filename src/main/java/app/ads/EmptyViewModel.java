/*
 * Declares a view model with no state or behavior of its own.
 */
package app.ads;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {
}
