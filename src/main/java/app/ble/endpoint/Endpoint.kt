/*
 * Holds a type code, raw bytes and a string form of those bytes; equals and hashCode compare the
 * bytes by content, so endpoints built from separate but identical arrays are equal.
 */
package app.ble.endpoint

import app.ble.codec.bytesToHex

class Endpoint(
    val type: Int,
    val data: ByteArray,
    val dataString: String = if (type == 3) {
        bytesToHex(data)
    } else {
        String(data)
    },
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Endpoint

        if (type != other.type) return false
        if (!data.contentEquals(other.data)) return false
        if (dataString != other.dataString) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + data.contentHashCode()
        result = 31 * result + dataString.hashCode()
        return result
    }

    override fun toString(): String {
        return "Endpoint(type=$type, data=${data.contentToString()}, dataString=$dataString)"
    }
}
