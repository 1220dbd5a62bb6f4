// Bridge for androidx.compose.ui.text.SpanStyle: the default-argument constructor (a set bit of `defaults` leaves
// that property at its default, as in the Kotlin call).
@file:JvmName("s_2")

package r1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/**
 * Only bits 0, 1, 7 and 11 are checked. For every other property, the argument passed is used even
 * when its bit is set, unlike the Kotlin default-argument call, which replaces any argument whose
 * bit is set with that parameter's default.
 */
private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

/** SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
 *  baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow) */
@JvmName("create")
fun create(
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: TextUnit,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Color,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    defaults: Int,
): SpanStyle = SpanStyle(
    color = if (defaults.isDefault(0)) Color.Unspecified else color,
    fontSize = if (defaults.isDefault(1)) TextUnit.Unspecified else fontSize,
    fontWeight = fontWeight,
    fontStyle = fontStyle,
    fontSynthesis = fontSynthesis,
    fontFamily = fontFamily,
    fontFeatureSettings = fontFeatureSettings,
    letterSpacing = if (defaults.isDefault(7)) TextUnit.Unspecified else letterSpacing,
    baselineShift = baselineShift,
    textGeometricTransform = textGeometricTransform,
    localeList = localeList,
    background = if (defaults.isDefault(11)) Color.Unspecified else background,
    textDecoration = textDecoration,
    shadow = shadow,
)
