/*
 * Wraps an upstream flow so each value it emits becomes a Boolean from a repository call made by
 * AutoLockMapCollector. Each collection restarts the upstream.
 */
package acmd.settings.flow

import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AutoLockFlowMapper(
    private val flow: Flow<Any?>,
    private val viewModel: ACmdSettingsViewModel,
    private val enabled: Boolean,
) : kotlinx.coroutines.flow.Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The same enabled flag is applied to every upstream value.
        flow.collect(AutoLockMapCollector(collector, viewModel, enabled))
    }
}
