/*
 * Adds a card entry on the lock through the lock access use case and emits the result. When the
 * device model is missing from supportBle2FirmwareModels, it emits false instead and sends
 * nothing. requireState() supplies the model at collection time.
 */
package app.accesscode

import app.ble.endpoint.AccessCodeModel
import app.ble.endpoint.AccessSchedule as AccessType
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveCardAccessFlow(
    private val viewModel: ACmdAccessCodeViewModel,
    private val accessIndex: () -> Int,
    private val enabled: Boolean,
    private val accessInfo: AccessType,
    private val text: String,
    private val data: ByteArray,
) {

    /**
     * ACmdAccessCodeViewModel.saveAccessToDevice 中新增卡片存取的流程
     */
    public fun create(): Flow<Any?> = flow {
        emit(
            viewModel.device!!
                .let { device ->
                    if (!FirmwareModels.supportBle2FirmwareModels()
                            .contains(device.requireState().model)
                    ) {
                        // Returning false from let makes it the emitted value, so the collector
                        // gets false and no exception.
                        return@let false
                    }

                    // Unlike the edit flow, this calls addAccess; accessIndex() is evaluated here
                    // as lockId, and the raw card bytes go through unchanged.
                    device.lockAccessUseCase.addAccess(
                        accessId = AccessCodeModel.AccessType.CARD.value,
                        lockId = accessIndex(),
                        isTimeSpecified = enabled,
                        accessType = accessInfo,
                        name = text,
                        code = data
                    )
                }
        )
    }
}
