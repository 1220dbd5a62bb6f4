package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** WebViewKt.webPage (url shown in a WebView) for Kotlin callers. */
@Composable
fun webPage(url: String, modifier: Modifier) {
    WebViewKt.webPage(url, modifier, currentComposer, 0, 0)
}
