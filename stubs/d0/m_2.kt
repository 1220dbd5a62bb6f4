// Bridge for androidx.compose.material.AppBarKt (TopAppBar with title, navigation icon and actions).
@file:JvmName("m_2")

package d0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** TopAppBar(title, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation) */
@Composable
@JvmName("b")
fun b(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
) = TopAppBar(title, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation)
