// Stand-in for a Firebase SDK internal (not served): a cached named record of bytes, read from a cursor row by ble.gatt.GattOperation.
package cache

import mapping.TypeMapping

class CachedRecord(val name: String?, val type: TypeMapping?, val bytes: ByteArray?) {
    class Builder {
        private var name: String? = null
        private var type: TypeMapping? = null
        var bytes: ByteArray? = null

        fun setName(name: String?): Builder = apply { this.name = name }
        fun setType(type: TypeMapping?): Builder = apply { this.type = type }
        fun build(): CachedRecord = CachedRecord(name, type, bytes)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
