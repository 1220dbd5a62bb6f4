/*
 * Holds one credential record of a lock: its slot index, its owning user's index, its status and
 * type, and its raw code bytes. The code's text defaults to the hex of those bytes. Equality and
 * hashing compare the byte array by its content.
 */
package app.accessory

import app.ble.codec.bytesToHex
import app.ble.endpoint.OccupancyState
import app.ble.endpoint.UserKind

/**
 * format defaults to the credential user kind and status to occupied-and-enabled. codeString is
 * derived from code only when it is not passed, so the secondary constructor's codeText may differ
 * from the hex.
 */
class LocalCredential (
    @JvmField val id: Long = 0,
    @JvmField val thingName: String,
    @JvmField val format: Int = UserKind.CREDENTIAL.value,
    @JvmField val index: Int,
    @JvmField val userIndex: Int,
    @JvmField val status: Int = OccupancyState.OCCUPIED_ENABLED.value,
    @JvmField val type: Int,
    @JvmField val code: ByteArray,
    @JvmField val codeString: String = code.bytesToHex()
) {

    /** BuildCredentialListFlow's form: the lock's MAC, the record's format and the code's text (it keeps no link state). */
    constructor(deviceMac: String, accessoryId: Int, index: Int, userIndex: Int, status: Int, type: Int, code: ByteArray, codeText: String, connectState: Int) :
        this(thingName = deviceMac, format = accessoryId, index = index, userIndex = userIndex, status = status, type = type, code = code, codeString = codeText)

    // thingName takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, so null and other types return false.
        if (javaClass != other?.javaClass) return false

        other as LocalCredential

        if (id != other.id) return false
        if (format != other.format) return false
        if (index != other.index) return false
        if (userIndex != other.userIndex) return false
        if (status != other.status) return false
        if (type != other.type) return false
        // ByteArray's own equals compares identity, so contentEquals lets two copies of one code
        // match.
        if (!code.contentEquals(other.code)) return false
        if (codeString != other.codeString) return false

        return true
    }

    /**
     * Uses the same fields as equals and also leaves out thingName, so equal records hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + format
        result = 31 * result + index
        result = 31 * result + userIndex
        result = 31 * result + status
        result = 31 * result + type
        result = 31 * result + code.contentHashCode()
        result = 31 * result + codeString.hashCode()
        return result
    }

    /**
     * contentToString prints the bytes rather than the array's identity.
     */
    override fun toString(): String {
        return "LocalCredential(id=$id, thingName=$thingName, format=$format, index=$index, userIndex=$userIndex, " +
            "status=$status, type=$type, code=${code.contentToString()}, codeString=$codeString)"
    }
}
