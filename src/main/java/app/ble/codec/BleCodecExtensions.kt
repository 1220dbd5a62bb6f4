package app.ble.codec

/** An index or count as the lock takes it: two bytes, little-endian (like the user and credential ids). */
fun Int.toBleInt(): ByteArray = BleUtils.shortToBytesLittleEndian(this)

/** Code bytes holding one digit each, as text: {1, 2, 3} gives "123" (the reverse of toCredentialBytes). */
fun bytesToString(bytes: ByteArray): String = BleUtils.toUnsignedDecimalString(bytes)

/** A typed code as the lock stores it: one byte per digit, other characters dropped. */
fun String.toCredentialBytes(): ByteArray = BleUtils.digitStringToBytes(this)

/** A one-byte setting the lock has: 0xFF in a settings field marks one it lacks. */
fun Int.isSupported(): Boolean = BleUtils.isNotMaxByte(this)
