/*
 * Reacts to each upstream credential result. Success stores the credential on the view model and
 * signals a save. Failure deletes the user from the lock and shows a generic error. One Unit is
 * emitted per result.
 */
package app.velnonia.user

import app.ble.endpoint.CredentialDetail
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserUiEvent
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

fun Flow<Boolean>.removeCredential(
    credentialType: Int,
    model: VelnoNiaUserViewModel,
    userIdHolder: Ref.IntRef,
    credentialIdHolder: Ref.IntRef,
    credentialData: ByteArray,
): Flow<Unit> = flow {
    collect { isSuccess ->
        if (isSuccess) {
            // The credentials list is replaced by a single entry at the held indexes, so any
            // earlier entries are dropped, and userCredential must already be non-null.
            model.userCredential = model.userCredential!!.copy(
                userIndex = userIdHolder.element,
                credentials = listOf(
                    CredentialDetail(
                        index = credentialIdHolder.element,
                        type = credentialType,
                        code = credentialData
                    )
                )
            )
            model.uiEvent.emit(VelnoNiaUserUiEvent.SaveSuccess)
        } else {
            // Roll back the user that was written before the credential failed
            model.lock!!.deleteUser(userIdHolder.element)
            // Removes the detail that saveUser appended, matched through equals, so userDetail
            // must not have changed since then.
            model.userDetailList.remove(model.userDetail!!)
            model.uiState.update { state ->
                state.copy(errorMessage = model.application.getString(R.string.global_error))
            }
        }

        emit(Unit)
    }
}
