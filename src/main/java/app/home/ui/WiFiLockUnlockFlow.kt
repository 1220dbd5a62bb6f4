/*
 * Sends an unlock for the lock's thing name and model through the IoT service, then emits Unit
 * only after that call returns.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun wiFiLockUnlockFlow(viewModel: HomeViewModel, lock: SunionLock): Flow<Unit> = flow{
    viewModel.iotService.unlock(
        thingName = lock.thingName,
        model = lock.device.model,
    )
    emit(Unit)
}
