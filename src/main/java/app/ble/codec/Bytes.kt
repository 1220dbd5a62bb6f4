/*
 * Exposes BleUtils's byte and text helpers to Kotlin code. The file is compiled into one JVM class
 * named BytesKt, which is the class Java code calls. No function here keeps state, so calls need
 * no particular order.
 */
@file:JvmName("BytesKt")

package app.ble.codec

// The byte and string helpers of BleUtils as Kotlin functions: each one hands on to BleUtils.
// Callers use both forms, so a name taking a receiver comes as an extension and as a plain
// function (the plain one under another JVM name).

fun ByteArray.bytesToHex(): String = BleUtils.bytesToHex(this)
/**
 * An extension compiles to a static method whose first argument is its receiver. Without the
 * JvmName, this plain function would have the same JVM signature as the extension above it.
 */
@JvmName("bytesToHexOf") fun bytesToHex(bytes: ByteArray): String = BleUtils.bytesToHex(bytes)

fun String.hexToBytes(): ByteArray = BleUtils.hexToBytes(this)
@JvmName("hexToBytesOf") fun hexToBytes(hex: String): ByteArray = BleUtils.hexToBytes(hex)

fun toHexUpper(value: Int): String = BleUtils.toHexUpper(value)

fun String.stringToBytes(): ByteArray = BleUtils.stringToBytes(this)
@JvmName("stringToBytesOf") fun stringToBytes(payload: String): ByteArray = BleUtils.stringToBytes(payload)

fun ByteArray.bytesToNonZeroString(): String = BleUtils.bytesToNonZeroString(this)

fun String.isSixteenChars(): Boolean = BleUtils.isSixteenChars(this)
@JvmName("isSixteenCharsOf") fun isSixteenChars(text: String): Boolean = BleUtils.isSixteenChars(text)

fun Byte.addBitFlags(bitList: MutableList<Boolean>) = addBitFlags(this, bitList)
/**
 * BleUtils fills a fresh list, and its flags are appended only after it returns. Flags already in
 * bitList stay ahead of the new ones, and bitList is left unchanged if BleUtils throws.
 */
@JvmName("addBitFlagsOf") fun addBitFlags(input: Byte, bitList: MutableList<Boolean>) {
    val bits = ArrayList<Boolean>()
    BleUtils.addBitFlags(input, bits)
    bitList.addAll(bits)
}

fun isNotMaxShort(value: Int): Boolean = BleUtils.isNotMaxShort(value)
/**
 * The getter of a property whose name starts with "is" keeps that name on the JVM. Without the
 * JvmName it would clash with the function isNotMaxShort(Int) above.
 */
val Int.isNotMaxShort: Boolean
    @JvmName("isNotMaxShortValue") get() = BleUtils.isNotMaxShort(this)

fun Int.isNotMaxByte(): Boolean = BleUtils.isNotMaxByte(this)

fun bytesToIntLittleEndian(bytes: ByteArray): Int = BleUtils.bytesToIntLittleEndian(bytes)

fun intToBytesLittleEndian(value: Int): ByteArray = BleUtils.intToBytesLittleEndian(value)

fun shortToBytesLittleEndian(value: Int): ByteArray = BleUtils.shortToBytesLittleEndian(value)

fun String.normalizeMacAddress(): String = BleUtils.normalizeMacAddress(this)
@JvmName("normalizeMacAddressOf") fun normalizeMacAddress(mac: String): String = BleUtils.normalizeMacAddress(mac)

fun String.normalizeMac(): String = BleUtils.normalizeMac(this)
@JvmName("normalizeMacOf") fun normalizeMac(mac: String): String = BleUtils.normalizeMac(mac)

fun String.digitStringToBytes(): ByteArray = BleUtils.digitStringToBytes(this)
@JvmName("digitStringToBytesOf") fun digitStringToBytes(digits: String): ByteArray = BleUtils.digitStringToBytes(digits)

fun String.byteLength(): Int = BleUtils.byteLength(this)
@JvmName("byteLengthOf") fun byteLength(text: String): Int = BleUtils.byteLength(text)

fun ByteArray.toUnsignedDecimalString(): String = BleUtils.toUnsignedDecimalString(this)
@JvmName("toUnsignedDecimalStringOf") fun toUnsignedDecimalString(bytes: ByteArray): String = BleUtils.toUnsignedDecimalString(bytes)
@JvmName("bytesToNonZeroStringOf") fun bytesToNonZeroString(bytes: ByteArray): String = BleUtils.bytesToNonZeroString(bytes)

/**
 * This getter compiles to getByteLength(String), which clashes with neither byteLength function,
 * so it needs no JvmName.
 */
val String.byteLength: Int get() = BleUtils.byteLength(this)
