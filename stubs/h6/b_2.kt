// Bridge: h6.b_2 / h6.a_2 stand for the TypedArray helpers of accompanist's theme adapter (getComposeColor,
// getFontFamilyOrNull and FontFamilyWithWeight); colours are Compose Color values as longs.
package h6

import android.content.res.TypedArray
import android.util.TypedValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** FontFamilyWithWeight: the family (a) and its weight (b). */
class a_2(@JvmField val a: FontFamily, @JvmField val b: FontWeight = FontWeight.Normal)

object b_2 {
    /** getComposeColor: the colour at index, or Color.Unspecified when the attribute is not set. */
    @JvmStatic
    fun b(array: TypedArray, index: Int): Long =
        if (array.hasValue(index)) Color(array.getColor(index, 0)).value.toLong() else Color.Unspecified.value.toLong()

    /** getFontFamilyOrNull: the font family named or referenced at index, or null. */
    @JvmStatic
    fun c(array: TypedArray, index: Int): a_2? {
        val value = TypedValue()
        if (!array.getValue(index, value) || value.type != TypedValue.TYPE_STRING) return null
        return when (value.string?.toString()) {
            "sans-serif" -> a_2(FontFamily.SansSerif)
            "sans-serif-thin" -> a_2(FontFamily.SansSerif, FontWeight.Thin)
            "sans-serif-light" -> a_2(FontFamily.SansSerif, FontWeight.Light)
            "sans-serif-medium" -> a_2(FontFamily.SansSerif, FontWeight.Medium)
            "sans-serif-black" -> a_2(FontFamily.SansSerif, FontWeight.Black)
            "serif" -> a_2(FontFamily.Serif)
            "cursive" -> a_2(FontFamily.Cursive)
            "monospace" -> a_2(FontFamily.Monospace)
            else -> if (value.resourceId != 0 && value.string.startsWith("res/font")) {
                a_2(FontFamily(Font(value.resourceId)))
            } else {
                null
            }
        }
    }
}
