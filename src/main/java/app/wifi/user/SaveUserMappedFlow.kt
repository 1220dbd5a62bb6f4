/*
 * Wraps a Boolean save-result flow so that each outcome updates the view model before it is passed
 * on. On success, the new user fields are written into the current credential. On failure, a toast
 * is shown and a save-failed event is emitted.
 */
package app.wifi.user

import app.usercode.copy
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WifiCommand
import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse
import com.vellemex.ikeyconnect.v3.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SaveUserMappedFlow(
    private val source: Flow<Boolean>,
    private val model: WiFiVelnoNiaUserViewModel,
    private val user: Ref.IntRef,
    private val name: String,
    private val startDay: Int,
    private val endDay: Int,
    private val accessType: Int,
    private val codes: List<*>,
    private val cards: List<*>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { result ->
            if (result) {
                model.run {
                    // If no credential is loaded, checkNotNull throws here, which ends collection
                    // before the result is re-emitted.
                    val credential = checkNotNull(currentUserCredential)
                    // user.element is read when each result arrives, so a value written to the ref
                    // after construction is the one used.
                    currentUserCredential = credential.copy(
                        user.element, name, startDay, endDay, accessType,
                        codes = codes, cards = cards,
                    )
                }
            } else {
                // The toast text goes into the UI state before SaveFailed is sent on the event
                // flow.
                val message = model.application.getString(R.string.add_lock_admin_code_setup_fail_toast)
                model.uiState.update { it.copy(toastMessage = message) }
                model.eventFlow.emit(WifiCommand.SaveFailed)
            }
            // Both branches forward the result downstream, and only after their side effects have
            // run.
            collector.emit(result)
        }
    }
}
