package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** FilledButtonKt.FilledButton for Kotlin callers; minWidth and minHeight keep their resource defaults (mask 8, 0x10). */
@Composable
fun FilledButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    FilledButtonKt.FilledButton(text, onClick, modifier, 0f, 0f, enabled, currentComposer, 0, 0x18)
}
