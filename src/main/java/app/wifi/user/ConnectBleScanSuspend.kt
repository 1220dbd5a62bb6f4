/*
 * Suspending block that looks up the lock matching the view model's device serial through its lock
 * provider and emits that lock as one flow value.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import kotlinx.coroutines.flow.FlowCollector

class ConnectBleScanSuspend(
    val viewModel: WiFiVelnoNiaUserViewModel,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val lockProvider = viewModel.lockProvider
        // Throws NullPointerException before the lookup if no serial is set.
        val deviceSerial = viewModel.deviceSerial!!
        collector.emit(lockProvider.getLockBySerial(deviceSerial))
    }
}
