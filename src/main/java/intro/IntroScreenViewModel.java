/*
 * The constructor also takes a Context but does not store it, so the view model keeps no context
 * reference.
 */
package intro;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import crashreport.core.ReportHelper;

/**
 * View model of the intro screen, holding the repository.
 */
public final class IntroScreenViewModel extends ViewModel {
    public final ReportHelper repository;

    public IntroScreenViewModel(ReportHelper reportHelper, Context context) {
        this.repository = reportHelper;
    }
}
