/*
 * Edits a card entry on the lock through the lock access use case and emits the result. When the
 * device model is not listed in supportBle2FirmwareModels, it emits false and sends nothing. Every
 * check and call runs at collection time.
 */
package app.accesscode

import app.ble.endpoint.AccessCodeModel
import app.ble.endpoint.AccessSchedule as AccessType
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveCardAccessAltFlow(
    private val viewModel: ACmdAccessCodeViewModel,
    private val accessIndex: () -> Int,
    private val enabled: Boolean,
    private val accessInfo: AccessType,
    private val text: String,
    private val data: ByteArray,
) {

    /**
     * ACmdAccessCodeViewModel.saveAccessToDevice 中編輯卡片存取的流程
     */
    public fun create(): Flow<Any?> = flow {
        emit(
            viewModel.device!!
                .let { device ->
                    if (!FirmwareModels.supportBle2FirmwareModels()
                            .contains(device.requireState().model)
                    ) {
                        // An unsupported model becomes the emitted value false, with no exception
                        // thrown and no command sent.
                        return@let false
                    }

                    // accessIndex() goes in as lockId and enabled as isTimeSpecified; accessId is
                    // fixed to the card type value.
                    device.lockAccessUseCase.editAccess(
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
