/*
 * Handles each lock emitted upstream by storing it as viewModel.codeValidator for later steps.
 * Then, unless the MQTT callback use case reports the admin code as already set, it sends the
 * typed admin code to the IoT service under the view model's current thing name. BLE3 firmware
 * models receive it as a user credential update, and all other models receive it through
 * createAdminCode. Unit is emitted downstream whenever nothing throws.
 */
package admincode

import app.accessory.AllLock
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialAction
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialUpdateRequest
import app.error.LockNotFoundException
import kotlinx.coroutines.flow.FlowCollector

class AdminCodeUpdateCollector(
    private val uiState: AdminCodeUiState,
    private val viewModel: AdminCodeViewModel,
    private val collector: FlowCollector<Unit>
) : FlowCollector<AllLock?> {
    override suspend fun emit(value: AllLock?) {
        // A null lock stops the chain with LockNotFoundException before any state changes.
        val allLock = value ?: throw LockNotFoundException()
        viewModel.codeValidator = allLock

        val alreadySetAdminCode = viewModel.lockMqttCallbackUseCase.alreadySetAdminCode
        if (!alreadySetAdminCode) {
            val currentLock = viewModel.codeValidator!!
            val device = currentLock.requireState()
            // The model alone decides which service call carries the code.
            val isBle = device.model in FirmwareModels.supportBle3LockFirmwareModels()

            if (isBle) {
                val s = uiState.userName
                val adminCode = uiState.adminCode
                val userCredential = UserCredentialUpdateRequest.UserCredential(
                    userAction = UserCredentialAction.CreateAdminCredential.INSTANCE.value,
                    userIndex = 65535,
                    userName = s,
                    credData = adminCode,
                )
                // currentCode must already be set, or this throws NullPointerException.
                val thingName = viewModel.currentCode!!
                viewModel.iotService.updateUserCredential(
                    thingName = thingName,
                    userCredential = userCredential
                )
            } else {
                val thingName = viewModel.currentCode!!
                val adminCode = uiState.adminCode
                viewModel.iotService.createAdminCode(
                    thingName = thingName,
                    adminCode = adminCode
                )
            }
        }

        return collector.emit(Unit)
    }
}
