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
    val content: Function3<RowScope, Composer, Int, Unit>? = composableAsFunction3(actions)
    TopBarKt.TopBar(onNaviUpClick, Modifier, title, content, currentComposer, 0, if (content == null) 0xa else 2)
}

// A composable lambda is a ComposableLambda (a Function3 by its JVM type whose arity reads 2), so it is handed on
// with a plain cast rather than Kotlin's function-arity-checked one.
@Suppress("UNCHECKED_CAST")
private fun <T> composableAsFunction3(actions: Any?): T = actions as T
