/*
 * Turns each lock from the upstream flow into one device-order update, and passes the use case's
 * response downstream. Each lock is first stored on the view model as codeValidator. Its thing
 * name and order, together with the UI state's lock name, then go to the device-order use case.
 */
package admincode

import app.accessory.AllLock
import logging.Logger2
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncUpdateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceOrderFlow(private val owner : AdminCodeUiState, private val viewModel : AdminCodeViewModel,private val upstream: Flow<AllLock>) : Flow<UserSyncUpdateResponse>{

    override suspend fun collect(collector: FlowCollector<UserSyncUpdateResponse>) {
        upstream.collect(DeviceOrderCollector(owner, viewModel, collector))
    }

    class DeviceOrderCollector(private val owner : AdminCodeUiState, private val viewModel : AdminCodeViewModel, private val collector: FlowCollector<UserSyncUpdateResponse>) : FlowCollector<AllLock>{

        override suspend fun emit(value: AllLock) {
            // Stored before the reads below. The loaders in this package also read codeValidator,
            // so they expect this step to have run.
            viewModel.codeValidator = value
            Logger2.tree.log("execute: ${viewModel.codeValidator!!.requireState()}")
            val thingName =  viewModel.codeValidator!!.requireState().thingName!!
            val order =  viewModel.codeValidator!!.requireState().order
            val lockName = owner.lockName
            collector.emit(viewModel.deviceOrderUseCase.updateDeviceOrder(DeviceOrder(thingName, order, lockName)))
        }

    }

}
