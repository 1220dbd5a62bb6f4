/*
 * Lazily chains an AutoLockCollector onto the upstream D4 flow, so each collect of this flow
 * collects upstream again and yields one Boolean per upstream value.
 */
package app.dcmd.flow

import app.ble.endpoint.LockConfig
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutoLockFlow(private val upstream: Flow<LockConfig.D4>, private val viewModel: DCmdSettingsViewModel, private val enabled: Boolean) : Flow<Boolean>{
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AutoLockCollector(collector, viewModel, enabled))
    }
}
