// Bridge for androidx.compose.material.Colors: its colour getters and copy (a set bit of `defaults` keeps that
// colour of the receiver).
@file:JvmName("v_2")

package d0

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

@JvmName("a") fun background(colors: Colors): Color = colors.background
@JvmName("b") fun error(colors: Colors): Color = colors.error
@JvmName("c") fun onBackground(colors: Colors): Color = colors.onBackground
@JvmName("d") fun onError(colors: Colors): Color = colors.onError
@JvmName("e") fun onPrimary(colors: Colors): Color = colors.onPrimary
@JvmName("f") fun onSecondary(colors: Colors): Color = colors.onSecondary
@JvmName("g") fun onSurface(colors: Colors): Color = colors.onSurface
@JvmName("h") fun primary(colors: Colors): Color = colors.primary
@JvmName("i") fun primaryVariant(colors: Colors): Color = colors.primaryVariant
@JvmName("j") fun secondary(colors: Colors): Color = colors.secondary
@JvmName("k") fun secondaryVariant(colors: Colors): Color = colors.secondaryVariant
@JvmName("l") fun surface(colors: Colors): Color = colors.surface

/**
 * A set bit n keeps the receiver's colour for the nth colour parameter of copy below, as
 * Colors.copy's own defaults do; copy here takes no isLight, so the result always keeps the
 * receiver's isLight.
 */
private fun Int.set(bit: Int) = this and (1 shl bit) != 0

/** colors.copy(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, on...) */
@JvmName("a")
fun copy(
    colors: Colors,
    primary: Color,
    primaryVariant: Color,
    secondary: Color,
    secondaryVariant: Color,
    background: Color,
    surface: Color,
    error: Color,
    onPrimary: Color,
    onSecondary: Color,
    onBackground: Color,
    onSurface: Color,
    onError: Color,
    defaults: Int,
): Colors = colors.copy(
    primary = if (defaults.set(0)) colors.primary else primary,
    primaryVariant = if (defaults.set(1)) colors.primaryVariant else primaryVariant,
    secondary = if (defaults.set(2)) colors.secondary else secondary,
    secondaryVariant = if (defaults.set(3)) colors.secondaryVariant else secondaryVariant,
    background = if (defaults.set(4)) colors.background else background,
    surface = if (defaults.set(5)) colors.surface else surface,
    error = if (defaults.set(6)) colors.error else error,
    onPrimary = if (defaults.set(7)) colors.onPrimary else onPrimary,
    onSecondary = if (defaults.set(8)) colors.onSecondary else onSecondary,
    onBackground = if (defaults.set(9)) colors.onBackground else onBackground,
    onSurface = if (defaults.set(10)) colors.onSurface else onSurface,
    onError = if (defaults.set(11)) colors.onError else onError,
)
