/*
 * Cold flow that emits the lock's Boolean result for the first credential-edit step once per
 * collection.
 */
package app.velnonia.user

import app.ble.codec.bytesToNonZeroString
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun editCredentialStepOneFlow(
    model: VelnoNiaUserViewModel,
    userIdHolder: Ref.IntRef,
    credentialIdHolder: Ref.IntRef,
    credentialData: ByteArray
): Flow<Boolean> = flow {
    // Holder values are read at collection, not at creation, and the bytes are passed as a string
    // from bytesToNonZeroString.
    emit(
        model.lock!!
            .editCredentialStepOne(
                userIdHolder.element,
                credentialIdHolder.element,
                credentialData.bytesToNonZeroString()
            )
    )
}
