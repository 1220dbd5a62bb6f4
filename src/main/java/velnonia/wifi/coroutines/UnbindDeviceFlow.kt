/*
 * Pipes an upstream Unit flow through UnbindDeviceCollector, so each upstream emission triggers
 * the after-unbind updates before it reaches the caller's collector.
 */
package velnonia.wifi.coroutines

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnbindDeviceFlow(
    private val flow: Flow<Unit>,
    private val model: WiFiVelnoNiaSettingsViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(UnbindDeviceCollector(collector, model))
    }
}
