/*
 * Empties the device order list through the view model's use case; any Exception it throws is
 * logged and swallowed, never rethrown to the caller.
 */
package app.home.ui

import logging.Logger2
import com.vellemex.ikeyconnect.ui.home.HomeViewModel

class AllUserSyncClearer(
    private val viewModel: HomeViewModel
) {
    suspend fun clear() {
        try {
            viewModel.deviceOrderUseCase.clearDeviceOrderList()
        } catch (e: Exception) {
            Logger2.logger.error("clearAllDeviceInfo exception $e")
        }
    }
}
