/*
 * Reads the lock's current setting from the device and emits it once to the given collector.
 */
package app.dcmd.flow

import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 自动锁定
 * */
class AutoLockCoroutine(private val viewModel: DCmdSettingsViewModel) {
    /**
     * The cast throws if the device returns a setting that is not D4.
     */
    suspend fun run(collector: FlowCollector<LockConfig.D4>) = collector.emit(viewModel.lockDevice!!.getLockSetting() as LockConfig.D4)
}
