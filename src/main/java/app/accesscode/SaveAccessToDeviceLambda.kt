/*
 * Emits a single Boolean telling whether editing an access on the connected lock succeeded. For
 * device models on the BLE 2 list, it calls editAccess with the lock id taken from the shared
 * IntRef. Any other model emits false.
 */
package app.accesscode

import app.ble.endpoint.AccessCodeModel
import app.ble.endpoint.AccessSchedule as AccessType
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.saveAccessToDeviceLambda(
    viewModel: ACmdAccessCodeViewModel,
    target: Ref.IntRef,
    flag: Boolean,
    pendingCode: AccessType,
    codeText: String,
) {
    emit(
        checkNotNull(viewModel.device).let { device ->
            // Only BLE 2 firmware models support editing the access on the device
            if (FirmwareModels.supportBle2FirmwareModels().contains(device.requireState().model)) {
                device.lockAccessUseCase.editAccess(
                    accessId = AccessCodeModel.AccessType.FACE.value,
                    lockId = target.element,
                    isTimeSpecified = flag,
                    accessType = pendingCode,
                    name = codeText,
                    code = ByteArray(0),
                ) ?: false
            } else {
                false
            }
        },
    )
}
