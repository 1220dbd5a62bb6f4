/*
 * Draws a fixed-height top bar row with an optional back button, a title slot, a flexible spacer
 * and trailing actions, over a chosen or theme background. @file:JvmName makes Java callers see
 * these functions on the class AppTopBar.
 */
@file:JvmName("AppTopBar")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The app's top bar as the step and header composables call it (AppTopBar.show): the back arrow when
 * [showNaviUp], then [titleContent] or else [title], then [actions]; [backgroundColor] is a packed
 * colour, 0 for the theme's surface.
 */
@Suppress("DEPRECATION")
@Composable
fun show(
    onNaviUpClick: () -> Any?,
    modifier: Modifier = Modifier,
    title: String? = null,
    backgroundColor: Long = 0L,
    actions: (@Composable RowScope.() -> Unit)? = null,
    showNaviUp: Boolean = true,
    titleContent: (@Composable RowScope.() -> Unit)? = null,
) {
    // A value of 0 means no colour was given. Any other Long is read as the raw ULong that Color
    // stores, so it must already be in Color's packed form, not an ARGB Int.
    val background = if (backgroundColor == 0L) MaterialTheme.colors.surface else Color(backgroundColor.toULong())
    // The caller's modifier comes first in the chain, so padding the caller adds lies outside the
    // filled background.
    Row(modifier.fillMaxWidth().height(56.dp).background(background), verticalAlignment = Alignment.CenterVertically) {
        if (showNaviUp) {
            // The click lambda drops whatever onNaviUpClick returns, because the callback is typed
            // to return Any?.
            IconButton(onClick = { onNaviUpClick() }) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
        }
        // titleContent wins over title. A null title shows an empty h6 text rather than nothing.
        if (titleContent != null) titleContent() else Text(title.orEmpty(), style = MaterialTheme.typography.h6)
        // The weighted spacer takes the leftover width and pushes actions to the end edge.
        Spacer(Modifier.weight(1f))
        // actions runs in this Row's scope, so its items line up vertically with the title. A null
        // actions adds nothing.
        actions?.invoke(this)
    }
}
