/*
 * Flow builder for saving a lock name. It sends the rename with the lock's active mode and model
 * to the IoT service, then emits one Unit downstream.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow builder in saveName
 */
class SaveNameUpdateLambda(
    private val viewModel: HomeViewModel,
    private val name: String,
    private val lock: SunionLock,
) : suspend (FlowCollector<Unit>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit>) {
        // Needs lock.deviceThing to be non-null, and the Unit is emitted only after this call
        // returns.
        viewModel.sunionIotService.updateDeviceName(
            name,
            viewModel.uiStateFlow.value.tempLockName,
            lock.deviceThing!!.activeMode,
            lock.deviceThing!!.model,
        )

        collector.emit(Unit)
    }
}
