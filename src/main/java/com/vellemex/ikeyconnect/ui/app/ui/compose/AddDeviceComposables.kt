@file:JvmName("AddDeviceComposables")

package com.vellemex.ikeyconnect.ui.app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.TopBar
import app.ui.compose.BluetoothRationaleDialogKt
import app.ui.compose.LocationSetupCancelDialogKt

// The add-device steps' scaffold and dialogs under the package the add-accessory screens import them from.

/** A step of adding a device: the title with "step/steps" in the top bar over a column of the content. */
@Composable
fun AddLockScreenScaffold(
    onNaviUpClick: () -> Unit,
    title: String,
    step: Int,
    modifier: Modifier = Modifier,
    steps: Int,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    Scaffold(modifier, topBar = { TopBar(onNaviUpClick, title) { Text("$step/$steps") } }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding), horizontalAlignment = horizontalAlignment, content = content)
    }
}

/** BluetoothRationaleDialogKt's dialog asking to turn Bluetooth on. */
@Composable
fun showBluetoothRationaleDialog(onDismiss: () -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit) {
    BluetoothRationaleDialogKt.showBluetoothRationaleDialog(action(onDismiss), action(onConfirm), action(onCancel), currentComposer, 0)
}

/** LocationSetupCancelDialogKt's dialog asking whether to stop adding the device of [deviceName] (a model). */
@Composable
fun showLocationSetupCancelDialog(onDismiss: () -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit, deviceName: String) {
    LocationSetupCancelDialogKt.showLocationSetupCancelDialog(action(onDismiss), action(onConfirm), action(onCancel), deviceName, currentComposer, 0)
}

/** A callback in the Function0 form (ph.a_2 with dh.q_2 for Unit) that the Java dialogs take. */
private fun action(block: () -> Unit) = ph.a_2<dh.q_2> {
    block()
    null
}
