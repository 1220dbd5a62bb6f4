package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.StatusScreens

/**
 * The loading screens of app.ui.StatusScreens, for Kotlin callers: without a message the
 * full-screen spinner, with one the dialog that shows the spinner above the message
 * (StatusScreens.ErrorScreen, which the Java callers also reach for a loading message).
 */
@Composable
fun LoadingScreen() {
    StatusScreens.LoadingScreen(currentComposer, 0)
}

@Composable
fun LoadingScreen(msg: String) {
    StatusScreens.ErrorScreen(0, currentComposer, msg)
}

@Composable
fun LoadingScreenDialog(msg: String) {
    LoadingScreen(msg)
}
