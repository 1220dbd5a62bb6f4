@file:JvmName("ScreenScaffolds")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A screen with TopBar (back arrow and title) over a full-size column of its content. */
@Composable
fun ScreenScaffoldWithTopAppBar(
    onNaviUpClick: () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    Scaffold(modifier, topBar = { TopBar(onNaviUpClick, title) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding), horizontalAlignment = horizontalAlignment, content = content)
    }
}

/** StatusScreens.ErrorScreen for Kotlin callers: the message on the dimmed backdrop. */
@Composable
fun ErrorScreen(msg: String) {
    StatusScreens.ErrorScreen(0, currentComposer, msg)
}
