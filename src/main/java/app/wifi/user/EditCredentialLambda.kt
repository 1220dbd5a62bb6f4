/*
 * Emits the result of verifying a face credential for the user index and slot held in the shared
 * references, reading both at invocation time. The repository and _lastCredential97Data must be
 * non-null.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class EditCredentialLambda(
    private val viewModel: WiFiVelnoNiaUserViewModel,
    private val userIdRef: Ref.IntRef,
    private val slotRef: Ref.IntRef
) : suspend (FlowCollector<Boolean>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(
            viewModel.wifiAccessRepository!!.verifyFace(
                userIndex = userIdRef.element,
                id = slotRef.element,
                credential = viewModel._lastCredential97Data!!.index
            )
        )
    }
}
