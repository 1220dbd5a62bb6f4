package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** BackgroundTintKt.DisabledBox (the grey disabled-colour surface) for Kotlin callers and DisabledBoxKt's Java callers. */
@Composable
fun DisabledBox(modifier: Modifier = Modifier) {
    BackgroundTintKt.DisabledBox(modifier, currentComposer, 0, 0)
}
