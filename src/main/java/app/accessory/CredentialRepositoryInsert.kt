package app.accessory

import app.ble.codec.bytesToHex
import app.ble.codec.toUnsignedDecimalString
import app.ble.endpoint.CredentialCommand
import app.ble.endpoint.CredentialType

/**
 * Stores the lock's credential records under its thingName (the lock's MAC). RFID codes keep
 * their hex text and every other type its unsigned decimal text. A record without a user index,
 * status, type or code throws, so nothing is inserted; an empty list makes no DAO call.
 */
suspend fun CredentialRepository.insert(thingName: String, credentials: List<CredentialCommand.CredentialRecord>) {
    val localCredentials = credentials.map { record ->
        LocalCredential(
            thingName = thingName,
            format = record.format,
            index = record.index,
            userIndex = record.userIndex!!,
            status = record.status!!,
            type = record.type!!,
            code = record.code!!,
            codeString = when (record.type!!) {
                CredentialType.RFID.value -> bytesToHex(record.code!!)
                else -> toUnsignedDecimalString(record.code!!)
            },
        )
    }
    if (localCredentials.isNotEmpty()) {
        credentialDao.insertAll(localCredentials)
    }
}
