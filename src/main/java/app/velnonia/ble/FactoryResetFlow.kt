/*
 * Consumes factory reset results and, for each one, updates the view model. On success it deletes
 * the device, syncs the deletion status and emits FactoryResetSuccess on codeCount. In both cases
 * it then sets a success or failure toast and emits Unit downstream.
 */
package app.velnonia.ble

import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsUiEvent
import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FactoryResetFlow(
    private val upstream: Flow<Boolean>,
    private val vm: VelnoNiaSettingsViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(Collector(collector, vm))
    }

    // Maps the factory reset result to a UI message and emits Unit downstream.
    class Collector(
        private val downstream: FlowCollector<Unit>,
        private val vm: VelnoNiaSettingsViewModel
    ) : FlowCollector<Boolean> {

        override suspend fun emit(succeeded: Boolean) {
            if (succeeded) {
                // Both currentJob and thingName must be non-null; a null here throws before the
                // toast is set.
                vm.currentJob!!.deleteDevice(vm.currentJob!!.requireState().thingName!!)
                vm.currentJob!!.syncDeleteDeviceStatus()
                vm.codeCount.emit(
                    VelnoNiaSettingsUiEvent.FactoryResetSuccess
                )
            }
            vm.commandFlowReadOnly.update {
                it.copy(
                    toastMessage = vm.application.run {
                        if (succeeded) {
                            getString(R.string.setting_factory_reset_success)
                        } else {
                            getString(R.string.setting_factory_reset_fail)
                        }
                    }
                )
            }
            // Unit is emitted only after the toast state is updated, so downstream sees the
            // finished state.
            downstream.emit(Unit)
        }
    }
}
