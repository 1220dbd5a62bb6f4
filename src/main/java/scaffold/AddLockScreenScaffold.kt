package scaffold

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The add-device step scaffold in the form the add-plug screens call it: a step of the three that adding a plug takes
 * (scan, pairing, Wi-Fi), the navigation icon doing nothing where it is hidden.
 */
@Composable
fun AddLockScreenScaffold(
    onNavigationIconClick: () -> Unit,
    title: String,
    step: Int,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    showNavigationIcon: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) = com.vellemex.ikeyconnect.ui.app.ui.compose.AddLockScreenScaffold(
    onNaviUpClick = if (showNavigationIcon) onNavigationIconClick else ({}),
    title = title,
    step = step,
    modifier = modifier,
    steps = 3,
    horizontalAlignment = horizontalAlignment,
    content = content,
)
