/*
 * Wipes locally held device data: the repository cache, the device store and the view model's
 * three lists. Then it sets isDataCleared.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel

class ClearLocalDataAction(private val viewModel: HomeViewModel) {

    suspend fun run() {
        // The steps run in order, so if one throws, the later lists stay filled and isDataCleared
        // keeps its old value; the exception text goes to tj.a_2.a.c.
        try {
            val deviceRepository = viewModel.deviceRepository
            deviceRepository.deviceCache.clear()
            c8.h_2.a(deviceRepository.deviceStore.clearAll())
            viewModel.devices.clear()
            viewModel.unusedLockList.clear()
            viewModel.accessCodeList.clear()
            viewModel.isDataCleared = true
        } catch (e: Exception) {
            tj.a_2.a.c("clearAllDeviceInfo exception $e")
        }
    }
}
