/*
 * Emits one Boolean that says whether adding a fingerprint access to the model's current device
 * succeeded. Devices whose model is in supportBle2FirmwareModels go through
 * lockAccessUseCase.addAccess. Any other model yields false without calling it. A null result from
 * addAccess is also turned into false.
 */
package app.accesscode

import app.ble.endpoint.AccessCodeModel as Access
import app.ble.endpoint.AccessSchedule
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class AccessSaveToDeviceLambda(
    val model: ACmdAccessCodeViewModel,
    val state: Ref.IntRef,
    val enabled: Boolean,
    val access: AccessSchedule,
    val name: String
) {
    /**
     * Exactly one value is emitted per call, whichever branch runs.
     */
    suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(
            model.device!!.let { device ->
                if (device.requireState().model in FirmwareModels.supportBle2FirmwareModels()) {
                    // accessId is always the FINGERPRINT value. lockId is read from the IntRef
                    // when invoke runs, not when the lambda is built.
                    device.lockAccessUseCase.addAccess(
                        accessId = Access.AccessType.FINGERPRINT.value,
                        lockId = state.element,
                        isTimeSpecified = enabled,
                        accessType = access,
                        name = name,
                        code = ByteArray(0)
                    ) ?: false
                } else false
            }
        )
    }
}
