package app.infodevice

import app.common.FileUtils
import com.utils.antivirustoolkit.data.models.AppSectionModel

class DeviceInfoSyncTask(val viewModel: InfoViewModel) {

    /**
     * Collects the flow that the repository returns for the DEVICE_INFO section.
     */
    suspend fun run() {
        FileUtils.collectFlow(
            viewModel.repository.fetchSections(
                AppSectionModel("DEVICE_INFO", 0, 0L, 0L)
            )
        )
    }
}
