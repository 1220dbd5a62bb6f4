/*
 * Wraps an upstream Unit flow so that each upstream value first requests the admin code status,
 * but only while the lock callback use case reports that no admin code is set yet, and then passes
 * the value downstream.
 */
package admincode

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AdminCodeStatusFlow(
    private val source: Flow<Unit>,
    private val viewModel: AdminCodeViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(AdminCodeStatusCollector(collector, viewModel))
    }

    private class AdminCodeStatusCollector(
        private val collector: FlowCollector<Unit>,
        private val viewModel: AdminCodeViewModel,
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            if (!viewModel.lockMqttCallbackUseCase.alreadySetAdminCode) {
                // codeValidator is asserted non-null, so a null validator throws a
                // NullPointerException and the value never reaches downstream.
                viewModel.codeValidator!!.lockMqttCallbackUseCase.getAdminCodeStatus()
            }
            collector.emit(Unit)
        }
    }
}
