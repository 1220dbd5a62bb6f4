/*
 * Shows the firmware update screen and drives the update from its dialogs. FirmwareUpdateRoute
 * collects the view model's UI state and passes it to the stateless FirmwareUpdateScreen.
 * Depending on state flags, it layers Bluetooth, disconnect and update dialogs on top of the
 * screen. A single collector turns one-shot view model events into navigation. The update dialog's
 * confirm button picks one path: start OTA status reporting, disconnect, or connect to the lock
 * (rescanning and downloading firmware when needed). Each path launches its flow in the view
 * model's scope.
 */
package com.vellemex.ikeyconnect.ui.settings.firmware_update

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.ui.DisabledBox
import app.ui.TopBar
import app.ui.showAlertDialog
import app.ui.showMessageDialog
import app.ui.webPage
import app.ui.compose.showBluetoothRationaleDialog
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.data.remote.api.OtaInfo
import com.vellemex.ikeyconnect.v3.R
import firmwareupdate.ConnectLockFlow
import firmwareupdate.DownloadFirmware
import firmwareupdate.FetchLockMacAddress
import firmwareupdate.FirmwareUpdateLoader
import firmwareupdate.OtaErrorEvents
import firmwareupdate.OtaStatusEvents
import firmwareupdate.OtaStatusLoader
import firmwareupdate.StartOtaFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import logging.Logger

/**
 * Draws only what it is given. The top bar's actions come from uiState and onUpdateClick. The body
 * is a white column holding DisabledBox, followed by the OTA note rendered as a web page when
 * otaInfo is non-null.
 */
@Composable
fun FirmwareUpdateScreen(
    otaInfo: OtaInfo?,
    uiState: FirmwareUpdateUiState,
    onNaviUpClick: () -> Unit,
    onUpdateClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopBar(
                onNaviUpClick = onNaviUpClick,
                title = stringResource(R.string.wifi_setting_ota),
                actions = {
                    FirmwareUpdateTopBarContent(uiState, onUpdateClick)
                },
            )
        },
    ) { padding ->
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(padding)
                    .padding(horizontal = dimensionResource(R.dimen.space_28)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DisabledBox()
            otaInfo?.let {
                webPage(otaInfo.note, Modifier)
            }
        }
    }
}

@Composable
fun FirmwareUpdateRoute(
    viewModel: FirmwareUpdateViewModel,
    navController: NavController,
    modifier: Modifier = Modifier,
) {
    // collectAsState recomposes the route on every new state, and every dialog below reads this
    // one snapshot.
    val uiState = viewModel.uiStateFlow.collectAsState().value

    // The activity result is ignored. Whatever the user chose in the system prompt,
    // updateBluetoothState re-reads the adapter.
    val bluetoothPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.updateBluetoothState()
        }

    val context = LocalContext.current
    // Keyed on keepScreenOn, so flipping the flag disposes the old effect before the new one adds
    // or clears the window flag. onDispose only clears the flag when the disposed state had set
    // it. The cast requires the hosting context to be an AppCompatActivity.
    DisposableEffect(uiState.keepScreenOn) {
        val window = (context as AppCompatActivity).window
        if (uiState.keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        onDispose {
            if (uiState.keepScreenOn) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    // Keyed on Unit, so one collector lives as long as this composable and is not restarted by
    // recomposition. Both events call cancelJobs before leaving. Dismiss also turns loading off.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect {
            when (it) {
                FirmwareUpdateViewModel.UiEvent.Navigate -> {
                    viewModel.cancelJobs()
                    navController.navigate("MemberHome")
                }

                FirmwareUpdateViewModel.UiEvent.Dismiss -> {
                    viewModel.setLoading(false)
                    viewModel.cancelJobs()
                    navController.navigateUp()
                }
            }
        }
    }

    // The up arrow calls cancelJobs first, the same way the event handlers do.
    FirmwareUpdateScreen(
        otaInfo = viewModel.otaInfo,
        uiState = uiState,
        onNaviUpClick = {
            viewModel.cancelJobs()
            navController.navigateUp()
        },
        onUpdateClick = {
            viewModel.setLoading(it)
        },
        modifier = modifier,
    )

    // Confirming closes the rationale and asks the system to enable Bluetooth; the launcher above
    // handles the return.
    if (uiState.shouldShowBluetoothEnableDialog) {
        showBluetoothRationaleDialog(
            onDismiss = viewModel::closeBluetoothEnableDialog,
            onConfirm = {
                viewModel.closeBluetoothEnableDialog()
                bluetoothPermissionLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            },
            onBluetoothStateNotEnabled = viewModel::closeBluetoothEnableDialog,
        )
    }

    // onDismiss does nothing, so this dialog can only be left through confirm, which cancels jobs
    // and goes to MemberHome.
    if (!uiState.isConnected) {
        showMessageDialog(
            onDismiss = {},
            onConfirm = {
                viewModel.cancelJobs()
                navController.navigate("MemberHome")
            },
            message = stringResource(id = R.string.global_disconnect),
            content = "",
            confirmText = stringResource(id = R.string.global_confirm),
        )
    }

    // The confirm branches are tested in order and only the first match runs. For example, with
    // retryCount 2 and pendingFilePath "ble", execution falls through to the Bluetooth check.
    if (uiState.showUpdateDialog) {
        showAlertDialog(
            onDismissRequest = {
                viewModel.setLoading(false)
            },
            onConfirmation = {
                when {
                    viewModel.retryCount == 1 -> {
                        if (viewModel.otaInfo != null) {
                            // StartStatusCoroutine runs via onStart before StartOtaFlow emits.
                            // Each emission then passes through OtaStatusLoader and then
                            // OtaStatusEvents. Normal or failed completion reaches
                            // FirmwareUpdateStartCollector, and upstream errors reach
                            // FirmwareUpdateStartErrorCollector. flowOn moves everything above it
                            // onto the IO dispatcher.
                            flow(StartOtaFlow(viewModel))
                                .onEach(OtaStatusLoader(viewModel))
                                .onStart(StartStatusCoroutine(viewModel))
                                .onEach(OtaStatusEvents(viewModel))
                                .onCompletion(FirmwareUpdateStartCollector(viewModel))
                                .catch(FirmwareUpdateStartErrorCollector(viewModel))
                                .flowOn(Dispatchers.IO)
                                .launchIn(viewModel.viewModelScope)
                        }
                    }

                    // Reached only when retryCount is not 1. Any pendingFilePath other than "ble"
                    // disconnects instead of connecting.
                    viewModel.pendingFilePath != "ble" -> {
                        viewModel.disconnect()
                    }

                    // The connect path is entered only when updateBluetoothState returns true.
                    // Otherwise this confirm does nothing further.
                    viewModel.updateBluetoothState() -> {
                        val allLock = viewModel.lockConnection
                        Logger.log("allLock.device: ${allLock?.requireState()}")

                        // A lock that is already connected is disconnected rather than
                        // reconnected.
                        if (allLock?.isConnected() == true) {
                            viewModel.disconnect()
                        } else {
                            // Starts watching adapter and BLE connection state and clears the
                            // message before a new connection attempt.
                            viewModel.collectBluetoothAvailableState()
                            viewModel.collectBleConnectionState()
                            viewModel.showMessage("", false)

                            // 不支援 BLE2Wifi 的機型，在裝置資料為空時需重新掃描
                            val mustRescan = !FirmwareModels.supportBle2WifiFirmwareModels().contains(viewModel.deviceId) &&
                                    viewModel.lockConnection?.requireState()?.address.isNullOrBlank()

                            // Example: a deviceId outside the BLE2Wifi list with a blank address
                            // takes the rescan path. FetchLockMacAddress runs first, then each
                            // FirmwareUpdateLoader emission goes to DownloadFirmware. Any other
                            // case uses ConnectLockFlow with OtaErrorEvents.
                            val connectionFlow: Flow<*> =
                                if (mustRescan) {
                                    // The rescan path requires firmwareVersion to be set; the !!
                                    // throws if it is null.
                                    val firmWareVer = viewModel.firmwareVersion!!
                                    viewModel.lockProvider.prepare(firmWareVer)
                                    // Both branches cancel the previous downloadJob before
                                    // replacing it, so this field tracks at most one connection
                                    // flow.
                                    viewModel.downloadJob?.cancel(null)
                                    flow(FirmwareUpdateLoader(viewModel))
                                        .onStart(FetchLockMacAddress(viewModel))
                                        .onEach(DownloadFirmware(viewModel))
                                        .flowOn(Dispatchers.IO)
                                } else {
                                    viewModel.downloadJob?.cancel(null)
                                    flow(ConnectLockFlow(viewModel))
                                        .onEach(OtaErrorEvents(viewModel))
                                        .flowOn(Dispatchers.IO)
                                }
                            // The flow is cold until launchIn starts it. The job is kept so the
                            // next confirm can cancel it.
                            viewModel.downloadJob =
                                connectionFlow
                                    .launchIn(viewModel.viewModelScope)
                        }
                    }
                }
            },
            onDismiss = {
                viewModel.setLoading(false)
            },
            icon = if (FirmwareModels.supportBle2WifiFirmwareModels().contains(viewModel.deviceId)) {
                // The pairing icon and the start_pairing_ota title appear only for BLE2Wifi
                // models. Other models get no icon and the OTA title.
                R.drawable.ble_pairing
            } else {
                null
            },
            title =
            stringResource(
                    if (FirmwareModels.supportBle2WifiFirmwareModels().contains(viewModel.deviceId)) {
                    R.string.start_pairing_ota
                } else {
                    R.string.wifi_setting_ota
                }
            ),
            showLoading = uiState.isLoading,
            hideSubmitButton = uiState.isOtaComplete,
            status = uiState.progress,
        )
    }

    // The toast is shown during composition, then the message is cleared so the next state no
    // longer holds it. A blank message shows nothing.
    uiState.message.takeUnless { it.isBlank() }?.let {
        Toast
            .makeText(
                context,
                it,
                Toast.LENGTH_SHORT,
            ).show()
        viewModel.setErrorMessage("")
    }

    // Same dialog as the disconnect case above but driven by isBleDisconnect. If both flags are
    // set, both dialogs appear.
    if (uiState.isBleDisconnect) {
        showMessageDialog(
            onDismiss = {},
            onConfirm = {
                viewModel.cancelJobs()
                navController.navigate("MemberHome")
            },
            message = stringResource(id = R.string.global_disconnect),
            content = "",
            confirmText = stringResource(id = R.string.global_confirm),
        )
    }
}
