/*
 * Looks up the stored device by the thing name in the validator state, sends it an order update
 * and may request a user sync. When the lookup finds no device, the call ends with
 * DeviceNotFoundException.
 */
package admincode

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder
import app.error.DeviceNotFoundException
import logging.Logger

internal class DeviceSyncLambda(
    private val viewModel: AdminCodeViewModel,
    private val lockInfo: AdminCodeUiState,
) {
    suspend operator fun invoke(isPlugAllModel: Boolean) {
        viewModel.deviceRepository.findByThingName(
            viewModel.codeValidator!!.requireState().thingName!!,
        )?.also {
            Logger.log("execute: $it")
            // Here the device id and old order come from the stored device record, not from the
            // view model's current code and validator state.
            val order = DeviceOrder(
                deviceId = it.thingName!!,
                oldOrder = it.order,
                newOrder = lockInfo.lockName,
            )
            viewModel.deviceOrderUseCase.updateDeviceOrder(order)
            // Users are synced again only when the stored name differs from the new one
            if (it.deviceName != lockInfo.lockName) viewModel.lockMqttCallbackUseCase.getUserSync()
        } ?: throw DeviceNotFoundException()
    }
}
