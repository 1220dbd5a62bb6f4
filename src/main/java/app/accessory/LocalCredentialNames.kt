package app.accessory

/** A credential of a lock stored for offline access, under the names the Wi-Fi user list saves it by. */
fun LocalCredential(
    deviceId: String, credentialIndex: Int, userId: Int, credentialType: Int, credential: ByteArray, credentialHexString: String,
) = LocalCredential(thingName = deviceId, index = credentialIndex, userIndex = userId, type = credentialType, code = credential, codeString = credentialHexString)
