@file:JvmName("WifiListScreenKt")

package com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi

import android.net.Uri
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.connectwifi.WifiListUiState
import app.connectwifi.copy
import app.connectwifi.setSkip
import kotlinx.coroutines.flow.update
import app.ui.FilledButton
import app.ui.scanqrcode.NaviUpScaffold
import com.vellemex.ikeyconnect.v3.R

/**
 * The add-lock Wi-Fi step: the networks the lock sees (the route's init asks for them over BLE once the lock is
 * connected); a network leads on to its password.
 */
@Composable
fun WifiListScreen(viewModel: WifiListViewModel, navController: NavController) {
    val state by viewModel.uiState.collectAsState()
    // Skipped: the lock stays on Bluetooth and goes on to its admin code under the thing name the cloud gave it.
    LaunchedEffect(state.skipToNext) {
        if (state.skipToNext) {
            navController.navigate("add_lock_admin_code/${viewModel.wifiPassword}/ble")
            // Once: back from the admin code finds the list, not another skip.
            viewModel.mutableUiState.update { it.copy(skipToNext = false) }
        }
    }
    WifiListContent(
        { navController.navigate("MemberHome") },
        state,
        { viewModel.loadWifiList(); viewModel.scanWifi() },
        { ssid -> navController.navigate("add_lock_connect_wifi/${viewModel.macAddress}/${state.changeWifi}/${Uri.encode(ssid)}") },
        { viewModel.setSkip() },
    )
}

/** The list itself: back, the networks (or the scan in progress), scan again, and skip the Wi-Fi setup. */
@Composable
fun WifiListContent(
    onNaviUpClick: () -> Unit,
    state: WifiListUiState,
    onScanClick: () -> Unit,
    onWifiClick: (String) -> Unit,
    onExitClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    NaviUpScaffold(onNaviUpClick, stringResource(R.string.connect_to_wifi_title), 3, modifier) {
        Text(stringResource(R.string.connect_to_wifi_select_wifi_network))
        // The networks, each a WifiListItem, then the scan's progress or, when none was found, the scan button.
        val items = ConnectToWifiList(state, onWifiClick, 0, onScanClick)
        LazyColumn(Modifier.weight(1f)) { items.invoke(this) }
        FilledButton(stringResource(R.string.global_re_scan), onScanClick, enabled = !state.isScanning)
        TextButton(onClick = onExitClick, enabled = !state.isLoading) { Text(stringResource(R.string.global_skip)) }
    }
}
