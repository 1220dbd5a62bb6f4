/*
 * Lays out a screen as a Material Scaffold with the given top bar and puts the content in a column
 * that fills the body. @JvmName exposes the function to Java as show.
 */
@file:JvmName("ScreenScaffold")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A step screen (NaviUpScaffold): [topBar] over a full-size column of [content]. */
@JvmName("show")
@Composable
fun ScreenScaffold(
    topBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The column applies the Scaffold's inner padding so its content starts below the top bar
    // instead of under it.
    Scaffold(modifier, topBar = topBar) { padding ->
        Column(Modifier.fillMaxSize().padding(padding), horizontalAlignment = horizontalAlignment, content = content)
    }
}
