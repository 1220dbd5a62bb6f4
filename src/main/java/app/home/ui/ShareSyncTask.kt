package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel

/** After the first load, writes the drawer order kept on this device to the backend's user sync. */
class ShareSyncTask(private val model: HomeViewModel) {
    suspend operator fun invoke() {
        model.deviceOrderUseCase.addDeviceOrderList(model.deviceOrderList.toList())
        model.shouldSyncInitData = false
    }
}
