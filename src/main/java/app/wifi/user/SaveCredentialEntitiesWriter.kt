/*
 * Converts the view model's user credentials into LocalCredential rows for the current device and
 * inserts them through the credential DAO in a single insertAll call.
 */
package app.wifi.user

import app.accessory.LocalCredential
import app.ble.endpoint.CredentialType
import app.ble.codec.digitStringToBytes
import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel

internal class SaveCredentialEntitiesWriter(
    private val viewModel: WiFiVelnoNiaUserViewModel,
) {

    suspend operator fun invoke(value: Unit) {
        // A null deviceId throws here, before any credential is converted.
        val deviceId = viewModel.deviceId!!
        val localCredentials = viewModel.userCredentials.map { credential ->
            val credentialHex = if (credential.credentialData.isBlank())
                byteArrayOf()
            else if (credential.credentialType == CredentialType.RFID.value)
                credential.credentialData.let {
                    // RFID data is read as hex, and an odd length gets a leading zero so it splits
                    // into whole bytes; for example "ABC" becomes "0ABC", giving bytes 0x0A and
                    // 0xBC.
                    if (it.length % 2 == 0) it else "0$it"
                }
                    .chunked(2)
                    .map { digitString -> digitString.toInt(16).toByte() }.toByteArray()
            else
                credential.credentialData.digitStringToBytes()

            LocalCredential(
                deviceId = deviceId,
                credentialIndex = credential.credentialIndex,
                userId = credential.userIndex,
                credentialType = credential.credentialType,
                credential = credentialHex,
                credentialHexString = credential.credentialData,
            )
        }
        // With no credentials, the DAO is not called at all.
        if (localCredentials.isNotEmpty()) {
            viewModel.bleDeviceManager.credentialDao.insertAll(localCredentials)
        }
    }
}
