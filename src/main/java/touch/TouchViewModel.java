package touch;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import crashreport.core.ReportHelper;

/**
 * View model of the touch screen calibration, holding the repository.
 */
public final class TouchViewModel extends ViewModel {
    public final ReportHelper repository;

    public TouchViewModel(ReportHelper reportHelper, Context context) {
        this.repository = reportHelper;
    }
}
