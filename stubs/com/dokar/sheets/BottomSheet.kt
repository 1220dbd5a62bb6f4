// Stand-in for dokar3 "sheets" (com.dokar.sheets, not served): a bottom sheet shown in a dialog window, with the
// members the code calls only (BottomSheetState.expand/collapse, rememberBottomSheetState, BottomSheet), on Compose material.
package com.dokar.sheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** Whether the sheet is expanded (shown) or collapsed (hidden). */
class BottomSheetState {
    var visible by mutableStateOf(false)
        private set

    suspend fun expand() {
        visible = true
    }

    suspend fun collapse() {
        visible = false
    }

    internal fun dismiss() {
        visible = false
    }
}

@Composable
fun rememberBottomSheetState(): BottomSheetState = remember { BottomSheetState() }

/** Shows content at the bottom of the screen while state is expanded; a tap outside or Back collapses it. */
@Composable
fun BottomSheet(
    state: BottomSheetState,
    modifier: Modifier = Modifier,
    skipPeeked: Boolean = false,
    backgroundColor: Color = MaterialTheme.colors.surface,
    dragHandle: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    if (!state.visible) return
    Dialog(
        onDismissRequest = { state.dismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Box(
            Modifier.fillMaxSize().clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { state.dismiss() },
            contentAlignment = Alignment.BottomCenter,
        ) {
            Surface(
                modifier = modifier.fillMaxWidth().clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {},
                color = backgroundColor,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            ) {
                Column {
                    dragHandle()
                    content()
                }
            }
        }
    }
}
