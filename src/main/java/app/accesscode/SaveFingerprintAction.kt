/*
 * Asks the connected lock to add a fingerprint access at the index in indexRef, then emits the
 * outcome as a Boolean. False is emitted when the lock's model is not in the supported list or
 * when addAccess returns null.
 */
package app.accesscode

import app.ble.endpoint.AccessCodeModel
import app.ble.endpoint.AccessSchedule
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SaveFingerprintAction(
    private val viewModel: ACmdAccessCodeViewModel,
    private val indexRef: Ref.IntRef,
    private val enabled: Boolean,
    private val accessItem: AccessSchedule,
    private val code: String,
) {
    suspend fun invoke(collector: FlowCollector<Boolean>) {
        // device!! throws if no lock is set, before any model check.
        val lock = viewModel.device!!
        val value = when (lock.requireState().model in FirmwareModels.supportBle2FirmwareModels()) {
            true -> {
                val command = AccessCodeModel.AccessType.FINGERPRINT
                // An empty byte array is passed as deleteMap.
                val deleteMap = byteArrayOf()
                lock.lockAccessUseCase.addAccess(
                    command.value, indexRef.element,
                    enabled, accessItem, code, deleteMap
                ) ?: false
            }

            else -> false
        }
        collector.emit(value)
    }
}
