// Stand-in for a Firebase SDK internal (not served): the kind of a cached record, stored as its number.
package mapping

enum class TypeMapping {
    DEFAULT, VERY_LOW, HIGHEST;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): TypeMapping =
            entries.getOrNull(value) ?: throw IllegalArgumentException("Unknown type $value")
    }
}
