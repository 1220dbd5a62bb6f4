/*
 * Handles each Boolean outcome of saving a credential. On false it sets the global error toast in
 * the UI state. On true it replaces currentUserRecord with a copy holding the user index and a
 * one-element credential list, then emits BleCommand.Epsilon on the access events. Either way, one
 * Unit then goes downstream.
 */
package app.velnonia.user

import com.vellemex.ikeyconnect.ui.access.eight_command.ble.BleCommand
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.ble.endpoint.CredentialDetail
import app.ble.endpoint.copy
import app.usercode.copy

class SaveCredentialCollector(
    private val `$type`: Int,
    private val `this$0`: VelnoNiaUserViewModel,
    private val `$user`: Ref.IntRef,
    private val `$credential`: Ref.IntRef,
    private val `$collector`: FlowCollector<Unit>,
    private val `$code`: ByteArray,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            `this$0`.uiState.update { it.copy(toastMessage = `this$0`.application.getString(R.string.global_error)) }
        } else {
            // Both Ref values are read now, at emit time, so later writes to them are seen here;
            // currentUserRecord must be non-null.
            `this$0`.currentUserRecord = `this$0`.currentUserRecord!!.copy(
                userIndex = `$user`.element,
                credentialDetail = listOf(
                    CredentialDetail(
                        index = `$credential`.element,
                        type = `$type`,
                        code = `$code`
                    )
                )
            )
            `this$0`._accessEvents.emit(BleCommand.Epsilon.INSTANCE)
        }
        `$collector`.emit(Unit)
    }
}
