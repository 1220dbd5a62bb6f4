// Bridge for androidx.compose.material.AndroidAlertDialog_androidKt (AlertDialog with a buttons slot).
@file:JvmName("i_2")

package d0

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/** AlertDialog(onDismissRequest, buttons, modifier, title, text, shape, backgroundColor, contentColor, properties) */
@Composable
@JvmName("b")
fun b(
    onDismissRequest: () -> Unit,
    buttons: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    // Java hands the title in as a ComposableLambda variable, a Function2<Composer, Int, Any?>
    title: Function2<androidx.compose.runtime.Composer, Int, Any?>? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    properties: DialogProperties = DialogProperties(),
) {
    @Suppress("UNCHECKED_CAST")
    AlertDialog(onDismissRequest, buttons, modifier, title as (@Composable () -> Unit)?, text, shape, backgroundColor,
        contentColor, properties)
}
