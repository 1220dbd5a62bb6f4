package app.connectwifi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** WifiDisconnectDialogKt.WifiDisconnectDialog (the Bluetooth-will-disconnect confirm dialog) for Kotlin callers. */
@Composable
fun WifiDisconnectDialog(onConfirm: () -> Unit) {
    WifiDisconnectDialogKt.WifiDisconnectDialog(onConfirm, currentComposer, 0)
}

/** WifiDisconnectDialogKt.WifiDisconnectDialogWithText (the same dialog with the given text) for Kotlin callers. */
@Composable
fun WifiDisconnectDialogWithText(onConfirm: () -> Unit, text: String) {
    WifiDisconnectDialogKt.WifiDisconnectDialogWithText(onConfirm, text, currentComposer, 0)
}
