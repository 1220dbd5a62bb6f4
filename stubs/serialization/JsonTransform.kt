// Stand-in for a Firebase SDK internal (not served): reads one object from a JsonReader.
package serialization

import android.util.JsonReader

object JsonTransform {
    interface JsonParser {
        fun parseJson(reader: JsonReader): Any
    }
}
