package acmd.settings.flow

import app.ble.endpoint.LockConfig
import app.ble.endpoint.LockState3 as LockState
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class AutoLockCollector(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: ACmdSettingsViewModel,
    private val autolockTime:Int?,
) : FlowCollector<LockConfig.A0> {
    /**
     * Each config triggers one repository call, and that result goes downstream. This throws if
     * lockRepository is null.
     */
    override suspend fun emit(value: LockConfig.A0) {
        val lockConfig = value
        // The auto-lock flag is compared by its raw value, not by the enum.
        val isLockOpen = lockConfig.autoLockFlag == LockState.OPEN.value
        // Fall back to the lock's current value when no new time is given
        val currentSoundValue = autolockTime?: lockConfig.autoLockTime

        downstream.emit(
            viewModel.lockRepository!!.setSoundValue(
                value = currentSoundValue,
                isOn = isLockOpen
            )
        )
    }
}
