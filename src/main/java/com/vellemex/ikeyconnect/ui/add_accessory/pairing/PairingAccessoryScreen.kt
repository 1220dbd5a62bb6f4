/*
 * Compose UI for the Bluetooth pairing step of adding an accessory. PairingAccessoryScreen asks
 * for location and Bluetooth permissions once, then collects one-shot events from the view model
 * to show a toast or navigate. It also renders PairingScaffold from the view model's collected UI
 * state. PairingScaffold and PairingStatusIcon keep no state of their own: they derive the status
 * row, the button label and the enabled flag from connectionState and related flags. Button clicks
 * go back through onStartClick to the view model, which updates uiState, and the next
 * recomposition then shows dialogs, navigates or shows a toast.
 */
package com.vellemex.ikeyconnect.ui.add_accessory.pairing

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import app.ui.FilledButton
import components.LoadingScreen
import com.vellemex.ikeyconnect.ui.app.ui.compose.AddLockScreenScaffold
import com.vellemex.ikeyconnect.ui.app.ui.compose.showBluetoothRationaleDialog
import com.vellemex.ikeyconnect.ui.app.ui.compose.showLocationSetupCancelDialog
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.update
import timber.log.Timber

@Composable
@Suppress("LongMethod")
internal fun PairingAccessoryScreen(
    viewModel: PairingAccessoryViewModel,
    navController: NavController,
    modifier: Modifier = Modifier
) {
    // The callback reads the fine-location grant from the result map and, when that is false, the
    // coarse one; a permission missing from the map counts as false.
    val locationPermissionRequest = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val fineLocationGranted = permissions.getOrDefault(
            android.Manifest.permission.ACCESS_FINE_LOCATION, false
        )
        if (!fineLocationGranted) {
            permissions.getOrDefault(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, false
            )
        }
    }

    // Keyed on Unit, so the request runs once when the screen enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        // From API 31 (S), scanning and connecting need the runtime BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT permissions; older versions only ask for the two location permissions.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
        locationPermissionRequest.launch(permissions)
    }

    // Every emission of uiStateFlow recomposes this function, so the flag checks further down run
    // again against the newest state.
    val currentState = viewModel.uiStateFlow.collectAsState().value

    // The system activity's result code is ignored; refreshBluetoothState runs whether the user
    // turned Bluetooth on or not, so the state follows the adapter itself.
    val enableBluetoothRequest =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.refreshBluetoothState()
        }

    val context = LocalContext.current

    // Refreshes first so the initial state matches the adapter, then suspends collecting events
    // for as long as the screen is composed; the collection is cancelled when the screen leaves.
    LaunchedEffect(key1 = Unit) {
        viewModel.refreshBluetoothState()
        viewModel.eventFlow.collect { action ->
            when (action) {
                is PairingAction.Retry ->
                    Toast.makeText(
                        context,
                        context.getString(R.string.user_no_permission_access_accessory_snack),
                        Toast.LENGTH_SHORT
                    ).show()
                // Dismiss and Confirm both go to the "MemberHome" route; any other event is
                // ignored.
                PairingAction.Dismiss.INSTANCE,
                PairingAction.Confirm.INSTANCE -> {
                    navController.navigate("MemberHome")
                }
                else -> {}
            }
        }
    }

    // System back does not pop the screen; like the toolbar up arrow, it only calls setBusy.
    BackHandler { viewModel.setBusy() }

    PairingScaffold(
        onNaviUpClick = { viewModel.setBusy() },
        state = currentState,
        onStartClick = {
            val uiState = currentState
            if (uiState.connectionState == PairingUiState.ConnectionState.Done) {
                // In Done, navigation happens only when shouldShowNext is true; the flags are
                // reset before navigating, in the same order as the shouldNavToNext block below.
                if (uiState.shouldShowNext) {
                    viewModel.resetStatusFlags()
                    navController.navigate(
                        "add_accessory_wifi_list/${viewModel.macAddress}/false/${viewModel.bindThingName}"
                    )
                    Timber.d("onStartClick lockIsWifi")
                } else {
                    Timber.d("onStartClick not shouldShowNext")
                }
            } else {
                // refreshBluetoothState returns a Boolean; the restart below runs only when it is
                // true.
                val bluetoothPermission = viewModel.refreshBluetoothState()
                if (bluetoothPermission) {
                    // Reads the flow's value again instead of the captured currentState, because
                    // the refresh just above may have changed it.
                    val pairingUiState = viewModel.uiStateFlow.value
                    // Only from the init state: releases the current lock, turns on autoRetry and
                    // moves to Processing. The !! throws if currentLock is null.
                    if (pairingUiState.isInit) {
                        Timber.d("allLock!!.device: ${viewModel.currentLock!!.lockState}")
                        viewModel.currentLock!!.release()
                        viewModel.autoRetry = true
                        // Processing disables the button and shows the spinner in
                        // PairingStatusIcon until the state changes again.
                        viewModel.uiState.update { state ->
                            state.copy(
                                connectionState = PairingUiState.ConnectionState.Processing
                            )
                        }
                    }
                }
                Timber.d("onStartClick PairingUiState.ConnectionState not Done")
            }
        },
        modifier = modifier
    )

    // Handle navigation in the Composable function
    if (currentState.shouldNavToNext) {
        // This check runs during composition, so the navigation repeats on any recomposition while
        // shouldNavToNext is still true.
        Timber.d("shouldNavToNext")
        viewModel.resetStatusFlags()
        navController.navigate(
            "add_accessory_wifi_list/${viewModel.macAddress}/false/${viewModel.bindThingName}"
        )
    }

    // Confirm closes the dialog and then deletes the lock; dismiss and cancel only close it. The
    // dialog shows currentState.model as the device name.
    if (currentState.shouldShowExitDialog) {
        showLocationSetupCancelDialog(
            onDismiss = { viewModel.closeExitPromptDialog() },
            onConfirm = {
                viewModel.closeExitPromptDialog()
                viewModel.deleteLock()
            },
            onCancel = { viewModel.closeExitPromptDialog() },
            deviceName = currentState.model
        )
    }

    // Confirm closes the dialog before starting the system enable-Bluetooth prompt; its result
    // comes back through enableBluetoothRequest, which refreshes the state.
    if (currentState.shouldShowBluetoothEnableDialog) {
        showBluetoothRationaleDialog(
            onDismiss = { viewModel.closeBluetoothEnableDialog() },
            onConfirm = {
                viewModel.closeBluetoothEnableDialog()
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                enableBluetoothRequest.launch(intent)
            },
            onCancel = { viewModel.closeBluetoothEnableDialog() }
        )
    }

    // Declared after the scaffold, so the loading screen is drawn over it.
    if (currentState.isLoading) {
        LoadingScreen("")
    }

    // Show the pending message once, then clear it
    if (currentState.message.isNotBlank()) {
        // The message is cleared right after the toast, so the next recomposition sees a blank
        // string and does not show it again.
        Toast.makeText(context, currentState.message, Toast.LENGTH_SHORT).show()
        viewModel.uiState.update { it.copy(message = "") } // Reset message
    }
}

@Composable
@Suppress("LongMethod")
fun PairingScaffold(
    onNaviUpClick: () -> Unit,
    state: PairingUiState,
    onStartClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    AddLockScreenScaffold(
        onNaviUpClick,
        stringResource(R.string.toolbar_title_add_plug),
        2,
        modifier,
        3,
        Alignment.CenterHorizontally
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the image column whatever height is left after the status row and
            // button columns are measured.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = dimensionResource(R.dimen.space_24))
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painterResource(R.drawable.ble_pairing_plug),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.space_72))
                        .fillMaxSize()
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.space_24),
                        bottom = dimensionResource(R.dimen.space_24)
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The label starts in onSecondary and switches to onPrimary only in Done.
                var bluetoothTextStyle = TextStyle(
                    color = MaterialTheme.colors.onSecondary,
                    fontSize = 14.sp
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val bluetoothText = stringResource(R.string.global_bluetooth)
                    if (state.connectionState == PairingUiState.ConnectionState.Done) {
                        bluetoothTextStyle = bluetoothTextStyle.copy(color = MaterialTheme.colors.onPrimary)
                    }
                    Text(text = bluetoothText, style = bluetoothTextStyle)
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.space_40)))
                    // Grey dots show in every state except Done and Error; both of those show the
                    // coloured dots.
                    Image(
                        painterResource(
                            if (state.connectionState != PairingUiState.ConnectionState.Done &&
                                state.connectionState != PairingUiState.ConnectionState.Error
                            ) {
                                R.drawable.ic_progress_dots_grey
                            } else {
                                R.drawable.ic_progress_dots
                            }
                        ),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.space_40)))
                    // Status Icon based on connection state
                    PairingStatusIcon(connectionState = state.connectionState)
                }
            }
            Column(
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen.space_24))
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // For example, Processing with isInit true shows Start and without it shows
                // finding device; Done with shouldShowNext false takes its resource from
                // FirmwareModels.getGlobalCompleteResId().
                val buttonText = when (state.connectionState) {
                    PairingUiState.ConnectionState.Error -> R.string.global_reconnect
                    PairingUiState.ConnectionState.Done -> {
                        if (state.shouldShowNext) {
                            R.string.global_next
                        } else {
                            FirmwareModels.getGlobalCompleteResId()
                        }
                    }
                    PairingUiState.ConnectionState.Processing -> {
                        if (state.isInit) {
                            R.string.global_start_uppercase
                        } else {
                            R.string.global_finding_device
                        }
                    }
                    else -> R.string.global_start_uppercase
                }
                // The button is enabled only when Bluetooth is available and the state is neither
                // Processing nor Done; for example, Error with Bluetooth available gives an
                // enabled Reconnect button.
                val isButtonEnabled = state.isBluetoothAvailable &&
                    state.connectionState != PairingUiState.ConnectionState.Processing &&
                    state.connectionState != PairingUiState.ConnectionState.Done
                FilledButton(
                        text = stringResource(buttonText),
                        onClick = onStartClick,
                        enabled = isButtonEnabled
                )
            }
        }
    }
}

@Composable
fun PairingStatusIcon(connectionState: PairingUiState.ConnectionState) {
    // Processing shows a spinner in the primary colour; Error shows ic_error, Done shows ic_done
    // and any other state shows ic_done_grey, all sized to space_24.
    when (connectionState) {
        PairingUiState.ConnectionState.Processing -> {
            CircularProgressIndicator(
                modifier = Modifier.size(dimensionResource(R.dimen.space_24)),
                color = colorResource(R.color.primary)
            )
        }
        else -> {
            val iconRes = when (connectionState) {
                PairingUiState.ConnectionState.Error -> R.drawable.ic_error
                PairingUiState.ConnectionState.Done -> R.drawable.ic_done
                else -> R.drawable.ic_done_grey
            }
            Image(
                painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.space_24))
            )
        }
    }
}
