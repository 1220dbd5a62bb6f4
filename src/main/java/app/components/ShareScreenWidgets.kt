package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.AppAlertDialog

/*
 * The share screen's widgets, under the names its imports use: the shared ones of package components.
 */

@Composable
fun BackTopAppBar(onNaviUpClick: () -> Unit, modifier: Modifier = Modifier, title: String = "") =
    components.BackTopAppBar(onNaviUpClick, modifier, title)

@Composable
fun ConfirmationDialog(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    message: String,
    confirmText: String,
    dismissText: String? = null,
    onDismiss: () -> Unit = onDismissRequest,
) = AppAlertDialog(onDismissRequest, onConfirm, title, message, confirmText, dismissText, onDismiss)

@Composable
fun TopDivider() = components.HeaderDivider()
