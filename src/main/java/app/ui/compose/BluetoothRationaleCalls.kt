package app.ui.compose

import androidx.compose.runtime.Composable

/** The dialog asking to turn Bluetooth on, with the names the firmware update passes. */
@Composable
fun showBluetoothRationaleDialog(onDismiss: () -> Unit, onConfirm: () -> Unit, onBluetoothStateNotEnabled: () -> Unit) =
    com.vellemex.ikeyconnect.ui.app.ui.compose.showBluetoothRationaleDialog(onDismiss, onConfirm, onBluetoothStateNotEnabled)
