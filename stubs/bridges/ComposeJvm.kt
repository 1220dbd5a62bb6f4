// JVM-callable forms of the Compose functions whose Dp/Color/TextUnit parameters give them mangled names,
// for the Java bridges in stubs/ (Java source cannot name `background-bw27NRU` and the like).
@file:JvmName("ComposeJvm")

package bridges

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.navigation.compose.composable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

@JvmName("border")
fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

@JvmName("borderStroke")
fun borderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)

@JvmName("roundedCornerShape")
fun roundedCornerShape(radius: Dp): RoundedCornerShape = RoundedCornerShape(radius)

/** Modifier.padding(start, top, end, bottom) where the set bits of [defaults] stand for 0.dp. */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, defaults: Int): Modifier =
    modifier.padding(
        start = if (defaults and 1 != 0) Dp(0f) else start,
        top = if (defaults and 2 != 0) Dp(0f) else top,
        end = if (defaults and 4 != 0) Dp(0f) else end,
        bottom = if (defaults and 8 != 0) Dp(0f) else bottom,
    )

/** Modifier.padding(horizontal, vertical) where the set bits of [defaults] stand for 0.dp. */
@JvmName("paddingHv")
fun paddingHv(modifier: Modifier, horizontal: Dp, vertical: Dp, defaults: Int): Modifier =
    modifier.padding(
        horizontal = if (defaults and 1 != 0) Dp(0f) else horizontal,
        vertical = if (defaults and 2 != 0) Dp(0f) else vertical,
    )

@JvmName("paddingAll")
fun paddingAll(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

@JvmName("heightIn")
fun heightIn(modifier: Modifier, min: Dp): Modifier = modifier.heightIn(min = min)

@JvmName("widthIn")
fun widthIn(modifier: Modifier, min: Dp): Modifier = modifier.widthIn(min = min)

@JvmName("defaultMinSize")
fun defaultMinSize(modifier: Modifier, minWidth: Dp, minHeight: Dp): Modifier =
    modifier.defaultMinSize(minWidth, minHeight)

@JvmName("sp")
fun sp(value: Int): TextUnit = value.sp

@JvmName("sp")
fun sp(value: Float): TextUnit = value.sp

@JvmName("sp")
fun sp(value: Double): TextUnit = value.sp

@JvmName("rect")
fun rect(offset: Offset, size: Size): Rect = Rect(offset, size)

@JvmName("colorCopyAlpha")
fun colorCopyAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

@JvmName("colorEquals")
fun colorEquals(a: Color, b: Color): Boolean = a == b

@JvmName("toArgb")
fun toArgb(color: Color): Int = color.toArgb()

@JvmName("compositeOver")
fun compositeOver(color: Color, background: Color): Color = color.compositeOver(background)

@JvmName("colorOf")
fun colorOf(argb: Long): Color = Color(argb)

@JvmName("offsetX")
fun offsetX(offset: Offset): Float = offset.x

@JvmName("offsetY")
fun offsetY(offset: Offset): Float = offset.y

@JvmName("sizeWidth")
fun sizeWidth(size: Size): Float = size.width

@JvmName("sizeHeight")
fun sizeHeight(size: Size): Float = size.height

@JvmName("colorUnspecified")
fun colorUnspecified(): Color = Color.Unspecified

@JvmName("colorTransparent")
fun colorTransparent(): Color = Color.Transparent

@JvmName("colorBlack")
fun colorBlack(): Color = Color.Black

@JvmName("colorWhite")
fun colorWhite(): Color = Color.White

/** Updater(composer).set(value, block): the node-update step of an inlined ComposeNode. */
@Suppress("UNCHECKED_CAST")
@JvmName("set")
fun set(composer: androidx.compose.runtime.Composer, value: Any?, block: kotlin.jvm.functions.Function2<*, *, *>) {
    androidx.compose.runtime.Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
}

/** SkippableUpdater(composer), boxed, as the receiver a materializer lambda takes. */
@JvmName("skippableUpdater")
fun skippableUpdater(composer: androidx.compose.runtime.Composer): Any =
    androidx.compose.runtime.SkippableUpdater<Any>(composer)

@JvmName("luminance")
fun luminance(color: Color): Float = color.luminance()

@JvmName("clickable")
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier =
    modifier.clickable(onClick = onClick)

@JvmName("colorRed")
fun colorRed(): Color = Color.Red

@JvmName("colorGreen")
fun colorGreen(): Color = Color.Green

@JvmName("colorGray")
fun colorGray(): Color = Color.Gray

@JvmName("colorDarkGray")
fun colorDarkGray(): Color = Color.DarkGray

@JvmName("colorLightGray")
fun colorLightGray(): Color = Color.LightGray

/** NavGraphBuilder.composable(route) { entry -> content(entry) } */
@JvmName("composable")
fun composable(
    builder: androidx.navigation.NavGraphBuilder,
    route: String,
    content: @androidx.compose.runtime.Composable (androidx.navigation.NavBackStackEntry) -> Unit,
) {
    builder.composable(route) { entry -> content(entry) }
}

/** darkColors(primary, primaryVariant, secondary); a set bit of `defaults` leaves that colour at its default */
@JvmName("darkColors")
fun darkColors(primary: Color, primaryVariant: Color, secondary: Color, defaults: Int): androidx.compose.material.Colors {
    val base = androidx.compose.material.darkColors()
    return androidx.compose.material.darkColors(
        primary = if (defaults and 1 != 0) base.primary else primary,
        primaryVariant = if (defaults and 2 != 0) base.primaryVariant else primaryVariant,
        secondary = if (defaults and 4 != 0) base.secondary else secondary,
    )
}

/** lightColors(primary, primaryVariant, secondary); a set bit of `defaults` leaves that colour at its default */
@JvmName("lightColors")
fun lightColors(primary: Color, primaryVariant: Color, secondary: Color, defaults: Int): androidx.compose.material.Colors {
    val base = androidx.compose.material.lightColors()
    return androidx.compose.material.lightColors(
        primary = if (defaults and 1 != 0) base.primary else primary,
        primaryVariant = if (defaults and 2 != 0) base.primaryVariant else primaryVariant,
        secondary = if (defaults and 4 != 0) base.secondary else secondary,
    )
}

/** style with [fontFamily] where it names no family */
@JvmName("withDefaultFontFamily")
fun withDefaultFontFamily(
    style: androidx.compose.ui.text.TextStyle,
    fontFamily: androidx.compose.ui.text.font.FontFamily,
): androidx.compose.ui.text.TextStyle = if (style.fontFamily != null) style else style.copy(fontFamily = fontFamily)

/** the BlendMode whose value is [value] (BlendMode's values run 0..28 in declaration order) */
private fun blendModeOf(value: Int): androidx.compose.ui.graphics.BlendMode = androidx.compose.ui.graphics.BlendMode.run {
    // An Int outside 0..28 throws IndexOutOfBoundsException here, so toPorterDuffMode and
    // blendModeColorFilter both fail on it, for example on 29 or on -1.
    listOf(
        Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate,
        Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion,
        Multiply, Hue, Saturation, Color, Luminosity,
    )
}[value]

@JvmName("toPorterDuffMode")
fun toPorterDuffMode(blendMode: Int): android.graphics.PorterDuff.Mode = when (blendModeOf(blendMode)) {
    androidx.compose.ui.graphics.BlendMode.Clear -> android.graphics.PorterDuff.Mode.CLEAR
    androidx.compose.ui.graphics.BlendMode.Src -> android.graphics.PorterDuff.Mode.SRC
    androidx.compose.ui.graphics.BlendMode.Dst -> android.graphics.PorterDuff.Mode.DST
    androidx.compose.ui.graphics.BlendMode.DstOver -> android.graphics.PorterDuff.Mode.DST_OVER
    androidx.compose.ui.graphics.BlendMode.SrcIn -> android.graphics.PorterDuff.Mode.SRC_IN
    androidx.compose.ui.graphics.BlendMode.DstIn -> android.graphics.PorterDuff.Mode.DST_IN
    androidx.compose.ui.graphics.BlendMode.SrcOut -> android.graphics.PorterDuff.Mode.SRC_OUT
    androidx.compose.ui.graphics.BlendMode.DstOut -> android.graphics.PorterDuff.Mode.DST_OUT
    androidx.compose.ui.graphics.BlendMode.SrcAtop -> android.graphics.PorterDuff.Mode.SRC_ATOP
    androidx.compose.ui.graphics.BlendMode.DstAtop -> android.graphics.PorterDuff.Mode.DST_ATOP
    androidx.compose.ui.graphics.BlendMode.Xor -> android.graphics.PorterDuff.Mode.XOR
    androidx.compose.ui.graphics.BlendMode.Plus -> android.graphics.PorterDuff.Mode.ADD
    androidx.compose.ui.graphics.BlendMode.Screen -> android.graphics.PorterDuff.Mode.SCREEN
    androidx.compose.ui.graphics.BlendMode.Overlay -> android.graphics.PorterDuff.Mode.OVERLAY
    androidx.compose.ui.graphics.BlendMode.Darken -> android.graphics.PorterDuff.Mode.DARKEN
    androidx.compose.ui.graphics.BlendMode.Lighten -> android.graphics.PorterDuff.Mode.LIGHTEN
    androidx.compose.ui.graphics.BlendMode.Modulate -> android.graphics.PorterDuff.Mode.MULTIPLY
    else -> android.graphics.PorterDuff.Mode.SRC_OVER
}

@JvmName("blendModeColorFilter")
fun blendModeColorFilter(color: Color, blendMode: Int): android.graphics.ColorFilter =
    androidx.compose.ui.graphics.ColorFilter.tint(color, blendModeOf(blendMode)).asAndroidColorFilter()

/** ButtonDefaults.buttonColors(...), with Material's defaults */
@androidx.compose.runtime.Composable
@JvmName("buttonColors")
fun buttonColors(
    backgroundColor: Color = androidx.compose.material.MaterialTheme.colors.primary,
    contentColor: Color = androidx.compose.material.contentColorFor(backgroundColor),
    disabledBackgroundColor: Color = androidx.compose.material.MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
        .compositeOver(androidx.compose.material.MaterialTheme.colors.surface),
    disabledContentColor: Color = androidx.compose.material.MaterialTheme.colors.onSurface
        .copy(alpha = androidx.compose.material.ContentAlpha.disabled),
): androidx.compose.material.ButtonColors = androidx.compose.material.ButtonDefaults.buttonColors(
    backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor,
)

/** SwitchDefaults.colors(...), with Material's defaults */
@androidx.compose.runtime.Composable
@JvmName("switchColors")
fun switchColors(
    checkedThumbColor: Color = androidx.compose.material.MaterialTheme.colors.secondaryVariant,
    checkedTrackColor: Color = checkedThumbColor,
    checkedTrackAlpha: Float = 0.54f,
    uncheckedThumbColor: Color = androidx.compose.material.MaterialTheme.colors.surface,
    uncheckedTrackColor: Color = androidx.compose.material.MaterialTheme.colors.onSurface,
    uncheckedTrackAlpha: Float = 0.38f,
    disabledCheckedThumbColor: Color = checkedThumbColor.copy(alpha = androidx.compose.material.ContentAlpha.disabled)
        .compositeOver(androidx.compose.material.MaterialTheme.colors.surface),
    disabledCheckedTrackColor: Color = checkedTrackColor.copy(alpha = androidx.compose.material.ContentAlpha.disabled)
        .compositeOver(androidx.compose.material.MaterialTheme.colors.surface),
    disabledUncheckedThumbColor: Color = uncheckedThumbColor
        .copy(alpha = androidx.compose.material.ContentAlpha.disabled)
        .compositeOver(androidx.compose.material.MaterialTheme.colors.surface),
    disabledUncheckedTrackColor: Color = uncheckedTrackColor
        .copy(alpha = androidx.compose.material.ContentAlpha.disabled)
        .compositeOver(androidx.compose.material.MaterialTheme.colors.surface),
): androidx.compose.material.SwitchColors = androidx.compose.material.SwitchDefaults.colors(
    checkedThumbColor, checkedTrackColor, checkedTrackAlpha, uncheckedThumbColor, uncheckedTrackColor,
    uncheckedTrackAlpha, disabledCheckedThumbColor, disabledCheckedTrackColor, disabledUncheckedThumbColor,
    disabledUncheckedTrackColor,
)

/** focusManager.moveFocus(direction) for FocusDirection's values 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down */
@JvmName("moveFocus")
fun moveFocus(focusManager: androidx.compose.ui.focus.FocusManager, direction: Int): Boolean =
    focusManager.moveFocus(
        when (direction) {
            // Any Int other than 1 to 6 throws IllegalArgumentException before moveFocus is
            // called, so focusManager is never reached for it.
            1 -> androidx.compose.ui.focus.FocusDirection.Next
            2 -> androidx.compose.ui.focus.FocusDirection.Previous
            3 -> androidx.compose.ui.focus.FocusDirection.Left
            4 -> androidx.compose.ui.focus.FocusDirection.Right
            5 -> androidx.compose.ui.focus.FocusDirection.Up
            6 -> androidx.compose.ui.focus.FocusDirection.Down
            else -> throw IllegalArgumentException("FocusDirection $direction")
        }
    )

/** the TextAlign whose value is [value] (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), boxed as Text and TextStyle take it */
@JvmName("textAlign")
fun textAlign(value: Int): androidx.compose.ui.text.style.TextAlign? = when (value) {
    // Any other value, 0 included, throws IllegalArgumentException, so the nullable result is
    // never null in this stub.
    1 -> androidx.compose.ui.text.style.TextAlign.Left
    2 -> androidx.compose.ui.text.style.TextAlign.Right
    3 -> androidx.compose.ui.text.style.TextAlign.Center
    4 -> androidx.compose.ui.text.style.TextAlign.Justify
    5 -> androidx.compose.ui.text.style.TextAlign.Start
    6 -> androidx.compose.ui.text.style.TextAlign.End
    else -> throw IllegalArgumentException("TextAlign $value")
}

@JvmName("offsetMinus")
fun offsetMinus(offset: Offset, other: Offset): Offset = offset - other

@JvmName("rectTranslate")
fun rectTranslate(rect: Rect, offset: Offset): Rect = rect.translate(offset)

/**
 * DialogProperties(...) as its synthetic constructor builds it from a defaults mask alone: a set bit leaves that
 * parameter at its default; the one the mask leaves out (bit 8, usePlatformDefaultWidth) was given as false.
 */
@JvmName("dialogProperties")
fun dialogProperties(defaults: Int): androidx.compose.ui.window.DialogProperties =
    androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = defaults and 8 != 0)

/** TextFieldDefaults.textFieldColors(focusedIndicatorColor = ...), every other colour at Material's default */
@androidx.compose.runtime.Composable
@JvmName("textFieldColorsFocusedIndicator")
fun textFieldColorsFocusedIndicator(focusedIndicatorColor: Color): androidx.compose.material.TextFieldColors =
    androidx.compose.material.TextFieldDefaults.textFieldColors(focusedIndicatorColor = focusedIndicatorColor)

/** the width of a boxed IntSize (the upper 32 bits of its packed value) */
@JvmName("intSizeWidth")
fun intSizeWidth(size: Any): Int = (size as androidx.compose.ui.unit.IntSize).width

@JvmName("offset")
fun offset(modifier: Modifier, x: Dp, y: Dp): Modifier = modifier.offset(x, y)

@JvmName("requiredWidth")
fun requiredWidth(modifier: Modifier, width: Dp): Modifier = modifier.requiredWidth(width)

@androidx.compose.runtime.Composable
@JvmName("imageBitmap")
fun imageBitmap(bitmap: androidx.compose.ui.graphics.ImageBitmap, modifier: Modifier) =
    androidx.compose.foundation.Image(bitmap, null, modifier)

/** Dp(value), boxed as the remember keys and animation targets hold it */
@JvmName("dpBox")
fun dpBox(value: Float): Any = androidx.compose.ui.unit.Dp(value)

/** the Float value of a boxed Dp */
@JvmName("dpValue")
fun dpValue(dp: Any?): Float = (dp as androidx.compose.ui.unit.Dp).value

/** Color(value), boxed as a remember key holds it */
@JvmName("colorBox")
fun colorBox(color: Color): Any = color

/** density.toPx(dp) */
@JvmName("toPx")
fun toPx(density: androidx.compose.ui.unit.Density, dp: Dp): Float = with(density) { dp.toPx() }

/** drawScope.drawRoundRect(color, topLeft, size, cornerRadius, style); a set bit of `defaults` leaves that argument at its default */
@JvmName("drawRoundRect")
fun drawRoundRect(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope,
    color: Color,
    topLeft: Offset,
    size: Size,
    cornerRadius: androidx.compose.ui.geometry.CornerRadius,
    style: androidx.compose.ui.graphics.drawscope.DrawStyle?,
    defaults: Int,
) = scope.drawRoundRect(
    color,
    if (defaults and 2 != 0) Offset.Zero else topLeft,
    if (defaults and 4 != 0) scope.size.copy(scope.size.width - topLeft.x, scope.size.height - topLeft.y) else size,
    if (defaults and 8 != 0) androidx.compose.ui.geometry.CornerRadius.Zero else cornerRadius,
    if (defaults and 16 != 0 || style == null) androidx.compose.ui.graphics.drawscope.Fill else style,
)

/** spring(visibilityThreshold = Dp.VisibilityThreshold), the spec animateDpAsState uses by default */
@JvmName("dpDefaultSpring")
fun dpDefaultSpring(): androidx.compose.animation.core.AnimationSpec<Dp> =
    androidx.compose.animation.core.spring(visibilityThreshold = Dp.VisibilityThreshold)

/** ScaleFactor.Unspecified, packed */
@JvmName("scaleFactorUnspecified")
fun scaleFactorUnspecified(): Long = androidx.compose.ui.layout.ScaleFactor.Unspecified.let { packedScaleFactor(it) }

private fun packedScaleFactor(factor: androidx.compose.ui.layout.ScaleFactor): Long =
    (java.lang.Float.floatToRawIntBits(factor.scaleX).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(factor.scaleY).toLong() and 0xFFFFFFFFL)

/** change.position */
@JvmName("pointerPosition")
fun pointerPosition(change: androidx.compose.ui.input.pointer.PointerInputChange): Offset = change.position

/** change.previousPosition */
@JvmName("pointerPreviousPosition")
fun pointerPreviousPosition(change: androidx.compose.ui.input.pointer.PointerInputChange): Offset =
    change.previousPosition

/** change.type, as its Int value (Touch is 1) */
@JvmName("pointerType")
fun pointerType(change: androidx.compose.ui.input.pointer.PointerInputChange): Int = when (change.type) {
    androidx.compose.ui.input.pointer.PointerType.Touch -> 1
    androidx.compose.ui.input.pointer.PointerType.Mouse -> 2
    androidx.compose.ui.input.pointer.PointerType.Stylus -> 3
    androidx.compose.ui.input.pointer.PointerType.Eraser -> 4
    else -> 0
}

/** coordinates.size, packed */
@JvmName("coordinatesSize")
fun coordinatesSize(coordinates: androidx.compose.ui.layout.LayoutCoordinates): androidx.compose.ui.unit.IntSize =
    coordinates.size

/** colors.surface */
@JvmName("colorsSurface")
fun colorsSurface(colors: androidx.compose.material.Colors): Color = colors.surface

/** Typography(defaultFontFamily = fontFamily) */
@JvmName("typography")
fun typography(fontFamily: androidx.compose.ui.text.font.FontFamily): androidx.compose.material.Typography =
    androidx.compose.material.Typography(defaultFontFamily = fontFamily)
