// Stand-in for com.vanpra.compose-material-dialogs core (not served): the dialog state, the dialog, its scope and buttons,
// under the R8 names the code uses (r_2 = MaterialDialogState, e_2 = rememberMaterialDialogState/MaterialDialog,
// l_2 = MaterialDialogScope, c_2 = MaterialDialogButtons), built on Compose material.
// e_2's two functions are top-level (this file's facade), so a carries one $changed int as the Java callers pass it.
@file:JvmName("e_2")

package nf

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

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

/** rememberMaterialDialogState(false), called with the composer only. */
fun b(composer: Composer): r_2 {
    composer.startReplaceableGroup(-1396219186)
    var state = composer.rememberedValue()
    if (state === Composer.Empty) {
        state = r_2(false)
        composer.updateRememberedValue(state)
    }
    composer.endReplaceableGroup()
    return state as r_2
}

/** MaterialDialog: shows content and the buttons in a Dialog while the state is showing. */
@Composable
fun a(
    dialogState: r_2,
    properties: DialogProperties? = null,
    backgroundColor: Long = Color.White.value.toLong(),
    shape: Shape? = null,
    border: BorderStroke? = null,
    elevation: Float = 24f,
    autoDismiss: Boolean = true,
    onCloseRequest: ((r_2) -> Unit)? = null,
    // Java hands these in as ComposableLambda values, Function3<receiver, Composer, Int, Any?>
    buttonsSlot: Function3<c_2, Composer, Int, Any?>? = null,
    contentSlot: Function3<l_2, Composer, Int, Any?>,
) {
    @Suppress("UNCHECKED_CAST")
    val buttons = buttonsSlot as (@Composable c_2.() -> Unit)? ?: {}
    @Suppress("UNCHECKED_CAST")
    val content = contentSlot as @Composable l_2.() -> Unit
    if (!dialogState.showing) return
    val scope = remember(dialogState, autoDismiss) { l_2(dialogState, autoDismiss) }
    Dialog(
        onDismissRequest = { onCloseRequest?.invoke(dialogState) ?: dialogState.b(false) },
        properties = properties ?: DialogProperties(),
    ) {
        Surface(
            shape = shape ?: MaterialTheme.shapes.medium,
            color = Color(backgroundColor.toULong()),
            border = border,
            elevation = elevation.dp,
        ) {
            Column(Modifier.fillMaxWidth()) {
                scope.content()
                Row(
                    Modifier.fillMaxWidth().padding(8.dp),
                    horizontalArrangement = Arrangement.End,
                ) {
                    scope.buttonScope.buttons()
                }
            }
        }
    }
}

