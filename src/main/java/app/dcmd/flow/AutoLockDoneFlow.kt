package app.dcmd.flow

import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Writes the auto lock setting to the device, using the given time or the lock's current one.
 */
class AutoLockDoneFlow(
    val AccessCodeFlow: Flow<LockConfig.D4>,
    val viewModel: DCmdSettingsViewModel,
    val autoLockTime: Int?
) : Flow<Boolean> by AccessCodeFlow.map({
    /**
     * A null autoLockTime keeps the lock's current time, and the auto-lock flag is resent
     * unchanged from the config that was read.
     */
    viewModel.lockDevice!!.setSoundValue(
        autoLockTime ?: it.autoLockTime,
        it.isAutoLock
    )
})
