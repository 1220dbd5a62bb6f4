/*
 * Emits one value: the deleteDevice result for the lock state's thingName, or null when lockDevice
 * or thingName is null.
 */
package app.dcmd.flow

import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun DCmdSettingsViewModel.executeDeleteRunner(): Flow<Unit?> = flow {
    val deviceMac = lockDevice?.requireState()?.thingName
    val result = deviceMac?.let { lockDevice?.deleteDevice(it) }

    emit(result)
}
