package app.dcmd.flow

import app.ble.endpoint.LockConfig
import app.ble.flow.LockUtilityUseCase
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pairs each lock setting from upstream with lock info, emitting one pair per upstream value.
 */
internal class LockSettingFlow(
    private val upstream: Flow<LockConfig.LockConfigInfo>,
    private val viewModel: DCmdSettingsViewModel
): Flow<Pair<LockConfig.LockConfigInfo, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<LockConfig.LockConfigInfo, String>>) {
        upstream.collect(LockSettingCollector(collector, viewModel))
    }

    private class LockSettingCollector(
        private val collector: FlowCollector<Pair<LockConfig.LockConfigInfo, String>>,
        private val viewModel: DCmdSettingsViewModel
    ): FlowCollector<LockConfig.LockConfigInfo> {

        override suspend fun emit(value: LockConfig.LockConfigInfo) {
            // Fetched on every emission, so each pair carries info read after its setting arrived.
            val lockInfo = viewModel.lockDevice!!.lockUtilityUseCase.getLockInfo()

            collector.emit(value to lockInfo)
        }

        /**
         * The lock's time zone. No command reads it from the lock: it is the one the app stored in
         * the lock's registry entry while adding it.
         */
        private suspend fun LockUtilityUseCase.getLockInfo(): String = viewModel.registryTimeZone()
    }
}
