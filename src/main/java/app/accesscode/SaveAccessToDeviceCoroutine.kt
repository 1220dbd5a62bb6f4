/*
 * Sends one access code to viewModel.device and forwards the device's Boolean reply to the given
 * collector. codeInfo.element is read only when saveTo runs, so any earlier write to the shared
 * IntRef changes the slot id that is sent.
 */
package app.accesscode

import app.ble.endpoint.AccessSchedule as AccessType
import app.ble.codec.toUnsignedDecimalString
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SaveAccessToDeviceCoroutine (
    private val viewModel: ACmdAccessCodeViewModel,
    private val codeInfo: Ref.IntRef,
    private val isNewPin: Boolean,
    private val accessDetail: AccessType,
    private val newAccessName: String,
    private val newCode: ByteArray,
) {
    suspend fun saveTo(collector: FlowCollector<Boolean>) {
        // device must be non-null here, or the !! throws before anything is emitted.
        val result = viewModel.device!!.addAccessCode(
            id = codeInfo.element,
            schedule = accessDetail,
            name = newAccessName,
            code = newCode.toUnsignedDecimalString(),
            isOn = isNewPin
        )
        collector.emit(result)
    }
}
