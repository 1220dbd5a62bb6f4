// Bridge for androidx.compose.ui.text.TextStyle: its Default, the default-argument constructor and copy
// (a set bit of `defaults` leaves that property at its default, as in the Kotlin call).
@file:JvmName("z_2")

package r1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/** TextStyle.Default */
@JvmField
val d: TextStyle = TextStyle.Default

/**
 * Tests one bit of defaults: with defaults 5, bits 0 and 2 are set, so create leaves color and
 * fontWeight at their defaults; properties that create does not take stay at their defaults
 * whatever the bits.
 */
private fun Int.set(bit: Int) = this and (1 shl bit) != 0

/** TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight) */
@JvmName("create")
fun create(
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    lineHeight: TextUnit,
    defaults: Int,
): TextStyle = TextStyle(
    color = if (defaults.set(0)) Color.Unspecified else color,
    fontSize = if (defaults.set(1)) TextUnit.Unspecified else fontSize,
    fontWeight = if (defaults.set(2)) null else fontWeight,
    fontStyle = if (defaults.set(3)) null else fontStyle,
    fontFamily = if (defaults.set(5)) null else fontFamily,
    letterSpacing = if (defaults.set(7)) TextUnit.Unspecified else letterSpacing,
    textDecoration = if (defaults.set(12)) null else textDecoration,
    textAlign = if (defaults.set(14) || textAlign == null) TextAlign.Unspecified else textAlign,
    lineHeight = if (defaults.set(16)) TextUnit.Unspecified else lineHeight,
)

/** style.copy(color, fontSize, fontWeight, fontStyle, fontFamily) */
@JvmName("a")
fun a(
    style: TextStyle,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontFamily: FontFamily?,
    defaults: Int,
): TextStyle = style.copy(
    color = if (defaults.set(0)) style.color else color,
    fontSize = if (defaults.set(1)) style.fontSize else fontSize,
    fontWeight = if (defaults.set(2)) style.fontWeight else fontWeight,
    fontStyle = if (defaults.set(3)) style.fontStyle else fontStyle,
    fontFamily = if (defaults.set(5)) style.fontFamily else fontFamily,
)
