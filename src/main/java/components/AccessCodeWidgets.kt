package components

import androidx.compose.runtime.Composable

/*
 * The D-command offline code screen's widgets, under the names its imports use.
 */

/** The screen's top bar: a back arrow ([onClick]) and [title]. */
@Composable
fun MessageScreen(onClick: () -> Unit, title: String) = BackTopAppBar(onClick, title = title)

@Composable
fun ItemDivider() = HeaderDivider()
