/*
 * Draws the pairing step from PairingViewModel's state and moves on once the lock is saved. When
 * the save sets shouldNavToNext, the LaunchedEffect runs next(). When it sets shouldShowNext, a
 * Next button offers the same next() by hand. next() first clears the flag through navigated(), so
 * the effect does not fire again for the same save.
 */
package com.vellemex.ikeyconnect.ui.add_lock.pairing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/** The pairing step's screen: the connection state, then Next to the Wi-Fi or admin-code step. */
object PairingScreen {
    @JvmStatic
    @Composable
    fun Screen(viewModel: PairingViewModel, navController: NavController, modifier: Modifier = Modifier) {
        val state by viewModel.uiStateFlow.collectAsState()
        // A Wi-Fi lock goes to the Wi-Fi list by its MAC address. Any other lock goes to the admin
        // code step by its thing name, or by its MAC address when it has no thing name.
        val next = {
            viewModel.navigated()
            val lock = viewModel.allLock?.lockState
            if (state.lockIsWifi) navController.navigate("add_lock_wifi_list/${viewModel.macAddress}/false")
            else navController.navigate("add_lock_admin_code/${lock?.thingName ?: lock?.macAddress}/ble")
        }
        // The save's error path also sets shouldNavToNext (a new BLE lock has no thing name to order yet).
        LaunchedEffect(state.shouldNavToNext) { if (state.shouldNavToNext) next() }
        Column(modifier.fillMaxSize().padding(24.dp)) {
            Text("Pairing ${state.model}")
            ConnectionStateContent(state.connectionState)
            // isLoading is cleared when the save succeeds or when reportError runs.
            if (state.isLoading) CircularProgressIndicator()
            // The message needs isInit, which init() sets, so it is hidden before the step has
            // started.
            if (!state.isBlueToothAvailable && state.isInit) Text("Bluetooth is off")
            if (state.shouldShowNext) Button(onClick = next) { Text("Next") }
        }
    }

    /** The route of the Wi-Fi settings graph shows the same screen. */
    @JvmStatic
    @Composable
    fun PairingRoute(viewModel: PairingViewModel, navController: NavController, modifier: Modifier = Modifier) =
        Screen(viewModel, navController, modifier)

    @JvmStatic
    @Composable
    fun ConnectionStateContent(state: PairingUiState.ConnectionState) {
        Text(
            when (state) {
                PairingUiState.ConnectionState.None -> "Waiting for the lock"
                // connect() maps every lock event other than ready and connected to Processing.
                PairingUiState.ConnectionState.Processing -> "Connecting"
                // Set by a connected event from the lock, or by reportError.
                PairingUiState.ConnectionState.Error -> "Pairing failed"
                PairingUiState.ConnectionState.Done -> "Paired"
            }
        )
    }
}
