package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * TopBarKt.TopBar for Kotlin callers: the back arrow, the title and the actions; the modifier keeps its default
 * (mask 2), and without actions TopBarDefaults.actions (mask 8).
 */
@Composable
fun TopBar(onNaviUpClick: () -> Unit, title: String, actions: (@Composable RowScope.() -> Unit)? = null) {
    @Suppress("UNCHECKED_CAST")
    val content = actions as Function3<RowScope, Composer, Int, Unit>?
    TopBarKt.TopBar(onNaviUpClick, Modifier, title, content, currentComposer, 0, if (content == null) 0xa else 2)
}
