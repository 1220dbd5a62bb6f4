/*
 * Converts each LockConfig.Eighty from the upstream flow into one Boolean: collect wraps the
 * caller's collector in Collector, which calls setSoundValue on the view model's current job and
 * forwards the result in the same order.
 */
package app.velnonia.ble

import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutoLockFlow(
    private val upstream: Flow<LockConfig.Eighty>,
    private val vm: VelnoNiaSettingsViewModel,
    private val enabled: Boolean
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(Collector(collector, vm, enabled))
    }

    class Collector(
        private val downstream: FlowCollector<Boolean>,
        private val vm: VelnoNiaSettingsViewModel,
        private val enabled: Boolean
    ) : FlowCollector<LockConfig.Eighty> {

        override suspend fun emit(lockConfig: LockConfig.Eighty) {
            // Passes the fetched config's auto-lock delay together with the requested enabled flag.
            val output = vm.currentJob!!.setSoundValue(lockConfig.autoLockTime, enabled)
            downstream.emit(output)
        }
    }
}
