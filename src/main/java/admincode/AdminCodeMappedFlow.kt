package admincode

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each Unit from [source]: syncs the delete status, sends
 * [AdminCodeAction.SaveAction], closes the connection if it is still connected,
 * and then emits Unit downstream.
 */
class AdminCodeMappedFlow(
    private val source: Flow<Unit>,
    private val model: AdminCodeViewModel,
) : Flow<Unit> {
    /**
     * Each collect subscribes to source again.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        val mapped = MappedCollector(collector, model)
        source.collect(mapped)
    }

    class MappedCollector(
        private val downstream: FlowCollector<Unit>,
        private val viewModel: AdminCodeViewModel,
    ) : FlowCollector<Unit> {
        /**
         * These steps run in order for every Unit. Downstream gets Unit only if sync, save and
         * close all finish, and a throw skips the rest.
         */
        override suspend fun emit(value: Unit) {
            val adminFlow = viewModel.codeValidator!!
            adminFlow.syncDeleteDeviceStatus()
            viewModel.events.emit(AdminCodeAction.SaveAction.INSTANCE)
            // codeValidator is read again here and the connection is closed only while it reports
            // connected.
            viewModel.codeValidator!!.takeIf { it.isConnected }?.closeConnection()
            downstream.emit(Unit)
        }
    }
}
