/*
 * Callback from a dashboard row to its host, which is handed the tapped row's section model.
 */
package app.dashboard;

import com.utils.antivirustoolkit.data.models.AppSectionModel;

/**
 * What a dashboard row calls back when it is tapped: the host opens the section the row shows.
 */
public interface DashboardContract {
    void openSection(AppSectionModel section);
}
