package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** ArrowIndicatorKt.ArrowIndicator for Kotlin callers, with its default modifier, color and padding (mask 7). */
@Composable
fun ArrowIndicator() {
    ArrowIndicatorKt.ArrowIndicator(Modifier, 0L, 0f, currentComposer, 0, 7)
}
