// Stand-in for com.vanpra.compose-material-dialogs core (not served): the dialog state, the dialog, its scope and buttons,
// under the R8 names the code uses (r_2 = MaterialDialogState, l_2 = MaterialDialogScope, c_2 = MaterialDialogButtons;
// e_2.kt holds rememberMaterialDialogState/MaterialDialog), built on Compose material.
package nf

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

/** MaterialDialogState: whether the dialog is showing. */
class r_2(initialValue: Boolean = false) {
    var showing by mutableStateOf(initialValue)

    /** Shows (true) or hides (false) the dialog. */
    fun b(show: Boolean) {
        showing = show
    }
}

/** MaterialDialogScope: the dialog's state and the callbacks run when the positive button is pressed. */
class l_2(val dialogState: r_2, val autoDismiss: Boolean) {
    val positiveButtonCallbacks = mutableStateListOf<() -> Unit>()
    val buttonScope = c_2(this)
}

/** MaterialDialogButtons: the row of text buttons under the content. */
class c_2(private val scope: l_2) {
    /** positiveButton: runs the registered callbacks, then onClick, and closes unless disableDismiss. */
    @Composable
    fun b(
        text: String? = null,
        textStyle: TextStyle? = null,
        res: Int? = null,
        disableDismiss: Boolean = false,
        onClick: (() -> Unit)? = null,
    ) {
        val label = text ?: res?.let { stringResource(it) } ?: ""
        TextButton(onClick = {
            scope.positiveButtonCallbacks.forEach { it() }
            onClick?.invoke()
            if (scope.autoDismiss && !disableDismiss) scope.dialogState.b(false)
        }) {
            Text(label, style = textStyle ?: MaterialTheme.typography.button)
        }
    }

    /** negativeButton: runs onClick and closes. */
    @Composable
    fun a(
        text: String? = null,
        textStyle: TextStyle? = null,
        res: Int? = null,
        onClick: (() -> Unit)? = null,
    ) {
        val label = text ?: res?.let { stringResource(it) } ?: ""
        TextButton(onClick = {
            onClick?.invoke()
            if (scope.autoDismiss) scope.dialogState.b(false)
        }) {
            Text(label, style = textStyle ?: MaterialTheme.typography.button)
        }
    }
}
