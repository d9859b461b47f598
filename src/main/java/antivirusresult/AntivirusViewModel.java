/*
 * View model of the result screen whose only state is the repository that ViewModelLoader writes
 * through.
 */
package antivirusresult;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import crashreport.core.ReportHelper;

/**
 * View model of the antivirus result screen, holding the repository.
 */
public final class AntivirusViewModel extends ViewModel {
    public final ReportHelper repository;

    public AntivirusViewModel(ReportHelper reportHelper, Context context) {
        // The context is not kept, and ViewModelLoader casts repository.payload to AppComponent,
        // so the helper passed in must carry one.
        this.repository = reportHelper;
    }
}
