/*
 * Emits the repository's verifyFingerprint result for both s values and the index of the last
 * stored credential 97 data. Both wifiAccessRepository and _lastCredential97Data must be non-null.
 */
package app.wifi.user

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel
import kotlinx.coroutines.flow.FlowCollector
import qh.y_2

internal suspend fun WiFiVelnoNiaUserViewModel.saveCredentialProducer(
    firstValue: y_2,
    secondValue: y_2,
    emitter: FlowCollector<Boolean>,
) {
    emitter.emit(
        wifiAccessRepository!!.verifyFingerprint(
            firstValue.s,
            secondValue.s,
            _lastCredential97Data!!.index,
        )
    )
}
