package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * DotIndicatorKt.DotIndicator for Kotlin callers: totalDots dots, the selectedIndex one wide in selectedColor;
 * modifier and the active dot factor keep their defaults (mask 4, 0x80).
 */
@Composable
fun DotIndicator(
    totalDots: Int,
    selectedIndex: Int,
    dotSize: Dp,
    selectedColor: Color,
    unSelectedColor: Color,
    spacing: Int,
) {
    DotIndicatorKt.DotIndicator(
        totalDots, selectedIndex, Modifier, dotSize.value, selectedColor.value.toLong(),
        unSelectedColor.value.toLong(), spacing.toFloat(), 0, currentComposer, 0, 0x84,
    )
}
