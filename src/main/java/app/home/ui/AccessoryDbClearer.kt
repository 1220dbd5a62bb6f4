/*
 * Calls clearAll on the accessory DAO held by the view model and passes its result to
 * ClearHelper.run.
 */
package app.home.ui

import app.shared.ClearHelper
import com.vellemex.ikeyconnect.ui.home.HomeViewModel

class AccessoryDbClearer(
    private val viewModel: HomeViewModel
) {
    suspend fun clear() {
        ClearHelper.run(viewModel.accessoryRepository.dao.clearAll())
    }
}
