/*
 * Reacts to each fast passage registry update by asking the lock for its setting status, then
 * either records the new mode in registry state or shows a failure toast. Every upstream item
 * yields exactly one Unit downstream, whichever branch runs.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceRegistryUpdateResponse
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.connection.boolToCode

/** DeviceRegistry update -> fetchSettingStatus -> updateRegistryState Fast-Passage, else error. */
class FastPassageModeFlow(
    private val upstream: Flow<DeviceRegistryUpdateResponse?>,
    private val vm: WiFiVelnoNiaSettingsViewModel,
    private val enable: Boolean
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(FastPassageModeFlowCollector(
            collector,
            vm,
            enable
        ))
    }

    class FastPassageModeFlowCollector<T>(
        private val collector: FlowCollector<Unit>,
        private val vm: WiFiVelnoNiaSettingsViewModel,
        private val enable: Boolean
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Throws NullPointerException when the view model has no lock; the update response in
            // value is never inspected.
            if (vm.lock!!.fetchSettingStatus()) {
                // boolToCode turns enable into the code stored in showFastPassageMode; a null
                // registry state stays null.
                vm.updateRegistryState { this?.copy(showFastPassageMode = boolToCode(enable)) }
            } else {
                vm.uiState.update {
                    it.copy(
                        toastMessage = vm.application.getString(R.string.add_lock_admin_code_setup_fail_toast)
                    )
                }
            }
            // Emitted after either branch, so downstream gets one step per update.
            collector.emit(Unit)
        }
    }
}
