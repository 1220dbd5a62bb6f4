/*
 * On each collection, emits the result of updating the device name with the UI state's temporary
 * lock name.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.flow

fun deviceNameUpdateFlow(viewModel: HomeViewModel, deviceName: String) = flow{
    emit(
        viewModel.deviceOrderUseCase.updateDeviceName(
            deviceName = deviceName,
            lockName = viewModel.uiStateFlow.value.tempLockName,
        )
    )
}
