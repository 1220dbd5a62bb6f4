/*
 * Logs each incoming device event and handles it by type. CredentialData is stored in
 * credential97State. FullStatus sends true on commandChannel, but only when the UI is not in click
 * mode and a change is pending. Any other event is only logged.
 */
package app.wifi.user

import app.ble.endpoint.CredentialCommand
import app.ble.endpoint.DeviceExitEvent
import app.ble.endpoint.StatusReport
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import kotlinx.coroutines.delay

internal suspend fun WiFiVelnoNiaUserViewModel.collectBleLockSettingHandler(incoming: DeviceExitEvent) {
    val logger = tj.a_2.a
    logger.a("Incoming: $incoming")
    when (incoming) {
        is CredentialCommand.CredentialData -> {
            logger.a("Incoming ${incoming::class.simpleName} arrived.")
            credential97State.value = incoming
        }

        is StatusReport.FullStatus -> {
            logger.a("Incoming ${incoming::class.simpleName} arrived.")
            // The pending flag is cleared before the 200 ms delay suspends, so a FullStatus
            // handled during that wait sees no pending change and does not send a second time.
            if (!uiStateView.value.isClickType and hasPendingChange) {
                hasPendingChange = false
                delay(200)
                commandChannel.send(true)
            }
        }

        else -> {
            logger.a("Incoming ${incoming::class.simpleName} arrived.")
        }
    }
}
