// Stand-in for com.vanpra.compose-material-dialogs' MaterialDialogKt (not served), under its R8 file name e_2:
// rememberMaterialDialogState and MaterialDialog as top-level functions, as the Java callers pass them their
// composer, one $changed mask and one $default mask.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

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

/**
 * MaterialDialog: shows content and the buttons in a Dialog while the state is showing. The two content lambdas
 * return Any? so that Java can hand over the ComposableLambda objects it makes (their invoke returns Object).
 */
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
    buttons: @Composable c_2.() -> Any? = {},
    content: @Composable l_2.() -> Any?,
) {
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
