@file:JvmName("CredentialDetails")

package app.ble.endpoint

import app.ble.codec.toUnsignedDecimalString

/**
 * Kotlin callers build the Java CredentialDetail with named arguments and its defaults: slot 65535
 * (none chosen yet), an occupied and enabled status, and the code's unsigned decimal text.
 */
fun CredentialDetail(
    index: Int = 65535,
    status: Int = OccupancyState.OCCUPIED_ENABLED.value,
    type: Int,
    code: ByteArray,
    codeString: String = toUnsignedDecimalString(code),
): CredentialDetail = CredentialDetail(index, status, type, codeString, code)
