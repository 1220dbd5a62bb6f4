/*
 * Turns the view model's credential records for the current lock into local credential rows with
 * connect state 1, and stores them all in one batch insert.
 */
package app.velnonia.user

import app.accessory.LocalCredential
import app.ble.codec.bytesToHex
import app.ble.codec.toUnsignedDecimalString
import app.ble.endpoint.CredentialType
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel

suspend fun VelnoNiaUserViewModel.BuildCredentialListFlow() {
	// Throws when no lock address is set.
	val deviceMac = lockMac!!
	val credentials = List(credentialRecords.size) { index ->
		val record = credentialRecords[index]
		LocalCredential(
			deviceMac = deviceMac,
			accessoryId = record.format,
			index = record.index,
			userIndex = record.userIndex!!,
			status = record.status!!,
			type = record.type!!,
			code = record.code!!,
			codeText = when (record.type!!) {
				// RFID codes show as hex text; any other type shows as an unsigned decimal string.
				CredentialType.RFID.value -> bytesToHex(record.code!!)
				else -> toUnsignedDecimalString(record.code!!)
			},
			connectState = 1,
		)
	}
	// Nothing is written when there are no credentials
	if (credentials.isNotEmpty()) {
		credentialRepository.credentialDao.insertAll(credentials)
	}
}
