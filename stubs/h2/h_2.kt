// Bridge for androidx.compose.ui.window.AndroidPopup_androidKt (b is Popup(alignment, offset, ...)).
@file:JvmName("h_2")

package h2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/** Popup(alignment, offset, onDismissRequest, properties, content) */
@Composable
@JvmName("b")
fun b(
    alignment: Alignment = Alignment.TopStart,
    offset: IntOffset = IntOffset(0, 0),
    onDismissRequest: (() -> Unit)? = null,
    properties: PopupProperties = PopupProperties(),
    // Java hands in a ComposableLambda, a Function2<Composer, Int, Any?>
    content: Function2<androidx.compose.runtime.Composer, Int, Any?>,
) {
    @Suppress("UNCHECKED_CAST")
    Popup(alignment, offset, onDismissRequest, properties, content as @Composable () -> Unit)
}
