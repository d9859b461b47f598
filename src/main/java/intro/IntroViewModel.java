/*
 * Plain mutable flags, both false at first, that the screen reads and writes directly;
 * IntroStateObserver sets fastForward. The constructor's context is not stored.
 */
package intro;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import crashreport.core.ReportHelper;

/**
 * State of the intro progress screen: whether its run is completed and whether it may skip
 * ahead.
 */
public final class IntroViewModel extends ViewModel {
    public final ReportHelper repository;
    public boolean fastForward;
    public boolean completed;

    public IntroViewModel(ReportHelper reportHelper, Context context) {
        this.repository = reportHelper;
    }
}
