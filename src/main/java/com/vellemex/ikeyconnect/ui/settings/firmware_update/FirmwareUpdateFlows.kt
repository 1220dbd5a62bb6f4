@file:Suppress("UNCHECKED_CAST")

package com.vellemex.ikeyconnect.ui.settings.firmware_update

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.accessory.LockProvider
import kotlinx.coroutines.flow.FlowCollector

/*
 * The firmware update screen names its Wi-Fi start steps and its top-bar action without the
 * continuation or change flags that their decompiled classes take; these build them.
 */

/** The Wi-Fi start's onStart: the update is under way (loading, screen kept on). */
fun <T> StartStatusCoroutine(viewModel: FirmwareUpdateViewModel): suspend FlowCollector<T>.() -> Unit = {
    viewModel.showMessage("", false)
}

/**
 * The Wi-Fi start's onCompletion: the update's progress ends (start$6, the lambda of a collector and a cause, the shape
 * of onCompletion's; start$5, of a collector alone, is an onStart's and sets the progress that StartStatusCoroutine
 * sets). Once the status wait's failure message has ended the progress, the dialog's Start is offered again.
 */
fun <T> FirmwareUpdateStartCollector(viewModel: FirmwareUpdateViewModel): suspend FlowCollector<T>.(Throwable?) -> Unit =
    FirmwareUpdateStartErrorCollector(viewModel, null) as suspend FlowCollector<T>.(Throwable?) -> Unit

/** The Wi-Fi start's catch (start$6). */
fun <T> FirmwareUpdateStartErrorCollector(viewModel: FirmwareUpdateViewModel): suspend FlowCollector<T>.(Throwable) -> Unit =
    FirmwareUpdateStartErrorCollector(viewModel, null) as suspend FlowCollector<T>.(Throwable) -> Unit

/** The update label of the top bar (FirmwareUpdateTopBarContent's row). */
@Composable
fun RowScope.FirmwareUpdateTopBarContent(uiState: FirmwareUpdateUiState, onUpdateClick: (Boolean) -> Unit) {
    FirmwareUpdateTopBarContent(uiState, onUpdateClick, 0).invoke(this, currentComposer, 0)
}

/** The lock of [serial] made ready for the rescan path before its firmware is loaded. */
fun LockProvider.prepare(serial: String) = getLockBySerial(serial)

/** The lock's Bluetooth address, by the name the rescan check reads it. */
val app.accessory.Device.address: String get() = macAddress
