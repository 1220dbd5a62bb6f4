/*
 * Emits the repository's verifyRfid result for the s values of both y_2 arguments and the hash. It
 * throws if wifiAccessRepository is null.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import kotlinx.coroutines.flow.FlowCollector
import qh.y_2

internal suspend fun WiFiVelnoNiaUserViewModel.editCredentialProducer(
    firstValue: y_2,
    secondValue: y_2,
    hash: ByteArray,
    emitter: FlowCollector<Boolean>,
) {
    emitter.emit(wifiAccessRepository!!.verifyRfid(firstValue.s, secondValue.s, hash))
}
