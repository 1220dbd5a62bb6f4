@file:JvmName("ScreenHeaders")

package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The header the previews and the member account screen call: AppTopBar.show by another name. */
@Composable
fun screenHeader(
    onNaviUpClick: () -> Any?,
    modifier: Modifier = Modifier,
    title: String? = null,
    backgroundColor: Long = 0L,
    actions: (@Composable RowScope.() -> Unit)? = null,
    showNaviUp: Boolean = true,
    titleContent: (@Composable RowScope.() -> Unit)? = null,
) = show(onNaviUpClick, modifier, title, backgroundColor, actions, showNaviUp, titleContent)
