/*
 * Saves each upstream device with the names and admin code from the UI state, then emits the id
 * that the device DAO returns for the insert.
 */
package admincode

import app.accessory.Device
import app.accessory.copy
import app.connection.isPlugModel
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import app.error.LockNotFoundException
import kotlinx.coroutines.flow.FlowCollector

class LockIdFlowCollector(
    private val uiState: AdminCodeUiState,
    private val viewModel: AdminCodeViewModel,
    private val collector: FlowCollector<Long>
) : FlowCollector<Device?> {
    override suspend fun emit(value: Device?) {
        // A null device throws LockNotFoundException, and nothing is saved.
        val device = value ?: throw LockNotFoundException()
        val isPlug = isPlugModel(device.model)
        val lockName = uiState.lockName
        // Plug models store an empty user name and admin code; other models keep the typed values.
        val userName = if (isPlug) "" else uiState.userName
        val adminCode = if (isPlug) "" else uiState.adminCode
        // The lock name fills both displayName and deviceName.
        val updated = device.copy(
            displayName = lockName,
            deviceName = lockName,
            userName = userName,
            adminCode = adminCode
        )
        val id = viewModel.deviceRepository.deviceDao.insert(updated)
        return collector.emit(id)
    }
}
