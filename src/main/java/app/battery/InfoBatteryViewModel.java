package app.battery;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.utils.antivirustoolkit.data.models.AppSectionModel;

import kotlinx.coroutines.flow.FlowKt;

import crashreport.core.ReportHelper;

/**
 * Only the ReportHelper is kept; the view model holds no other state.
 */
public final class InfoBatteryViewModel extends ViewModel {
    public final ReportHelper repository;

    public InfoBatteryViewModel(ReportHelper report, Context context) {
        this.repository = report;
    }

    /** Records the BATTERY_INFO section in the repository, as the device screen does for its own. */
    public final void loadBatteryInfo() {
        FlowKt.launchIn(repository.fetchSections(new AppSectionModel("BATTERY_INFO", 0, 0L, 0L)),
                ViewModelKt.getViewModelScope(this));
    }
}
