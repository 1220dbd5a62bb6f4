/*
 * When invoked, reads the two Ref.IntRef holders, asks the lock to verify a fingerprint using the
 * current credential data's index, and emits the Boolean answer once. Both lock and
 * currentCredentialData must be non-null, otherwise the !! throws before anything is emitted.
 */
package app.velnonia.user

import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** Emits the lock's answer to storing a fingerprint credential. */
class SaveUserEditCredential3(
    val viewModel: VelnoNiaUserViewModel,
    val credentialInfo: Ref.IntRef,
    val userInfo: Ref.IntRef,
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(
            viewModel.lock!!.verifyFingerprint(
                credentialInfo.element,
                userInfo.element,
                viewModel.currentCredentialData!!.index,
            ),
        )
    }
}
