/*
 * Maps each user-sync response from upstream to a Unit signal. When the device name in
 * codeValidator differs from the lock name in the UI state, it first calls getUserSync. The
 * response value itself is never inspected.
 */
package admincode

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncUpdateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserSyncFlow(private val owner : AdminCodeUiState, private val viewModel : AdminCodeViewModel, private val upstream: Flow<UserSyncUpdateResponse>) : Flow<Unit>{

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(UserSyncCollector(owner, viewModel, collector))
    }

    class UserSyncCollector(private val owner : AdminCodeUiState, private val viewModel : AdminCodeViewModel, private val collector: FlowCollector<Unit>): FlowCollector<UserSyncUpdateResponse>{

        override suspend fun emit(value: UserSyncUpdateResponse) {
            val model = viewModel.codeValidator!!.requireState()
            val name = owner.lockName
            // For example, deviceName "A" with lockName "B" triggers getUserSync, while equal
            // names skip it; Unit is emitted in both cases.
            if (model.deviceName != name) {
                viewModel.lockMqttCallbackUseCase.getUserSync()
            }
            collector.emit(Unit)
        }

    }

}
