/*
 * Cold flow that emits the lock's Boolean result for the second credential-edit step once per
 * collection.
 */
package app.velnonia.user

import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun editCredentialStepTwoFlow(
    model: VelnoNiaUserViewModel,
    userIdHolder: Ref.IntRef,
    credentialIdHolder: Ref.IntRef,
    credentialData: ByteArray
): Flow<Boolean> = flow {
    // Unlike step one, the raw credential bytes are passed unchanged, and holder values are read
    // only when collected.
    emit(
        model.lock!!
            .editCredentialStepTwo(
                userIdHolder.element,
                credentialIdHolder.element,
                credentialData
            )
    )
}
