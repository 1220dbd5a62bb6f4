/*
 * Shows the Wi-Fi networks found for an accessory during setup, and lets the user pick one, rescan
 * or back out, based on the view model's state. AccessoryWifiListScreen collects uiStateFlow and
 * hands that state to ConnectWifiScaffold, which lists each network as a WifiInfoItem. A tapped
 * SSID travels back up to the screen, which builds the "add_accessory_connect_wifi" route from it.
 * Step events from scanEventsFlow go to ConnectEventCollector, which navigates. The changeWifi
 * flag decides, in several places, whether leaving pops back or reports a connect error, and which
 * disconnect dialog appears.
 */
package com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi

import accessory.wifi.copy
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import kotlinx.coroutines.flow.update
import app.connectwifi.WifiDisconnectDialog
import app.connectwifi.WifiDisconnectDialogWithText
import com.vellemex.ikeyconnect.ui.app.ui.compose.showLocationSetupCancelDialog
import com.vellemex.ikeyconnect.ui.app.ui.ErrorScreen
import com.vellemex.ikeyconnect.ui.app.ui.ListDivider
import com.vellemex.ikeyconnect.ui.app.ui.ScreenScaffoldWithTopAppBarButton
import accessory.wifi.WifiInfo
import accessory.wifi.AccessoryWiFiListUiState as WifiListUiState
import com.vellemex.ikeyconnect.v3.R

@Composable
internal fun AccessoryWifiListScreen(
    viewModel: AccessoryWifiListViewModel,
    navController: NavController
) {
    // Each emission of uiStateFlow recomposes the screen, and every branch below reads this one
    // snapshot.
    val state by viewModel.uiStateFlow.collectAsState()

    // The Unit key starts the collector once when the screen enters composition, so recompositions
    // do not restart it; it is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.scanEventsFlow.collect(ConnectEventCollector(navController))
    }
    // Handle back button
    BackHandler {
        // This must match the top bar's up action below. When changeWifi is true, the screen pops
        // first and then asks for reconnectWifi; otherwise it stays and calls showConnectError.
        if (state.changeWifi) {
            navController.popBackStack()
            viewModel.reconnectWifi()
        } else {
            viewModel.showConnectError()
        }
    }

    // On an item tap, jobs are cancelled before navigating. Lock name, SSID and accessory name go
    // through Uri.encode so that a slash or space cannot split the route's path segments: for
    // example, SSID "Home/Net" becomes "Home%2FNet". The changeWifi flag is inserted as "true" or
    // "false".
    ConnectWifiScaffold(
        onNaviUpClick = {
            if (state.changeWifi) {
                navController.popBackStack()
                viewModel.reconnectWifi()
            } else {
                viewModel.showConnectError()
            }
        },
        state = state,
        onItemClick = { ssid ->
            viewModel.cancelJobs()
            val encodedLockName = Uri.encode(viewModel.lockName)
            val encodedFlag = state.changeWifi
            val encodedSSID = Uri.encode(ssid)
            val encodedAccessoryName = Uri.encode(viewModel.accessoryName)
            navController.navigate("add_accessory_connect_wifi/$encodedLockName/$encodedFlag/$encodedSSID/$encodedAccessoryName")
        },
        onScanClick = {
            // Rescan only while the lock is still connected
            if (viewModel.lock!!.isConnected()) {
                // A rescan happens only while the lock reports it is connected; otherwise the tap
                // does nothing. The old list is emptied first, so earlier results are not shown
                // while the new scan runs.
                viewModel.mutableUiState.update { s ->
                    s.copy(wifiList = emptyList())
                }
                // prepareScan is called before scanWifi, and that order is kept here.
                viewModel.prepareScan()
                viewModel.scanWifi()
            }
        }
    )

    if (state.isWifiSelected) {
        viewModel.mutableUiState.update { it.copy(isWifiSelected = false) }
    }

    // changeWifi picks the dialog. In change mode, confirming pops back to the previous screen.
    // Otherwise confirming also calls hideScanning and navigates to "MemberHome".
    if (state.showDisconnect) {
        if (state.changeWifi) {
            WifiDisconnectDialogWithText(
                onConfirm = {
                    viewModel.hideProgress()
                    navController.popBackStack()
                },
                text = stringResource(R.string.bluetooth_connect_device_fail)
            )
        } else {
            WifiDisconnectDialog(
                onConfirm = {
                    viewModel.hideProgress()
                    viewModel.hideScanning()
                    navController.navigate("MemberHome")
                }
            )
        }
    }
    // All three callbacks close the prompt, and only confirm also calls hideScanning; the dialog
    // names the device using state.model.
    if (state.shouldShowExitDialog) {
        showLocationSetupCancelDialog(
            onDismiss = { viewModel.closeExitPromptDialog() },
            onConfirm = {
                viewModel.hideScanning()
                viewModel.closeExitPromptDialog()
            },
            onCancel = { viewModel.closeExitPromptDialog() },
            deviceName = state.model
        )
    }

    // While isLoading is true, ErrorScreen is composed with an empty string after the rest of the
    // screen.
    if (state.isLoading) {
        ErrorScreen("")
    }
}

/**
 * The whole fixed-height row is clickable and reports only the SSID, not the WifiInfo. Because the
 * text has weight 1f, it takes the leftover width, which keeps both icons at the right edge. The
 * icons are decorative and are the same for every network.
 */
@Composable
fun WifiInfoItem(wifiInfo: WifiInfo, onClick: (String) -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.space_59))
            .padding(horizontal = dimensionResource(id = R.dimen.space_28))
            .clickable { onClick(wifiInfo.ssid) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = wifiInfo.ssid,
            style = TextStyle(
                color = MaterialTheme.colors.primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.space_20)))
        Image(
            painter = painterResource(id = R.drawable.ic_wifi_lock),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.space_10)))
        Image(
            painter = painterResource(id = R.drawable.ic_wifi),
            contentDescription = null
        )
    }
}

/**
 * Holds no state of its own: it passes enabled = false to the scaffold while state.isScanning is
 * true, and forwards the back and button clicks unchanged.
 */
@Composable
fun ConnectWifiScaffold(
    onNaviUpClick: () -> Unit,
    state: WifiListUiState,
    onItemClick: (String) -> Unit,
    onScanClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ScreenScaffoldWithTopAppBarButton(
        onBack = onNaviUpClick,
        onButtonClick = onScanClick,
        enabled = !state.isScanning,
        title = stringResource(id = R.string.connect_to_wifi_title),
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_10)))
        Text(
            text = stringResource(id = R.string.connect_to_wifi_select_wifi_network),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.space_28)),
            style = TextStyle(
                color = MaterialTheme.colors.primary,
                fontSize = 18.sp
            )
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_10)))
        Text(
            text = stringResource(id = R.string.connect_to_wifi_available_networks),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.space_28)),
            style = TextStyle(
                color = Color(0xFF7496AF),
                fontSize = 12.sp
            )
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_10)))
        ListDivider()
        // weight(1f) makes the list fill the height left below the headers. One WifiInfoItem is
        // drawn for each entry, so an empty wifiList shows only the headers and the divider.
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(state.wifiList) { wifiInfo ->
                WifiInfoItem(wifiInfo = wifiInfo, onClick = onItemClick)
            }
        }
    }
}
