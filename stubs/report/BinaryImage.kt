// Stand-in for a Firebase SDK internal (not served): a binary image of a crash report, as read from JSON.
package report

data class BinaryImage(val name: String?, val size: Long, val uuid: String?, val baseAddress: Long) {
    class Builder {
        var name: String? = null
        var size: Long = 0
        var uuid: String? = null
        var baseAddress: Long = 0

        fun build(): BinaryImage = BinaryImage(name, size, uuid, baseAddress)
    }
}
