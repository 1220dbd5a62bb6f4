/*
 * Writes a passcode entry to the lock through the device's editAccessCode call and emits whatever
 * that call returns, once per collection. The raw code bytes are first turned into an unsigned
 * decimal string.
 */
package app.accesscode

import app.ble.codec.BleUtils
import app.ble.endpoint.AccessSchedule as AccessType
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SaveAccessPasswordFlow(
    private val viewModel: ACmdAccessCodeViewModel,
    private val accessIndex: () -> Int,
    private val enabled: Boolean,
    private val accessInfo: AccessType,
    private val text: String,
    private val data: ByteArray,
) {

    /**
     * ACmdAccessCodeViewModel.saveAccessToDevice 中寫入密碼存取的流程
     */
    public fun create(): Flow<Any?> = flow {
        // accessIndex is a function, so the index is read when the flow is collected, not when
        // this object is constructed.
        emit(
            viewModel.device!!
                .let { device ->

                    device.editAccessCode(
                        code = BleUtils.toUnsignedDecimalString(data),
                        id = accessIndex(),
                        schedule = accessInfo,
                        name = text,
                        isOn = enabled
                    )
                }
        )
    }
}
