package app.battery;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import crashreport.core.ReportHelper;

/**
 * Only the ReportHelper is kept; the view model holds no other state.
 */
public final class InfoBatteryViewModel extends ViewModel {
    public final ReportHelper repository;

    public InfoBatteryViewModel(ReportHelper report, Context context) {
        this.repository = report;
    }
}
