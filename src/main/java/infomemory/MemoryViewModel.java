package infomemory;

import androidx.lifecycle.ViewModel;

/** The memory screen's view model; the screen keeps no state in it. */
public final class MemoryViewModel extends ViewModel {
}
