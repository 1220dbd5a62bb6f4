/*
 * Shows a lock's position on a map beside two editable coordinate fields and, for a manager or
 * owner, a button that saves the typed coordinates. The map and the save both use the point the
 * fields parse to, and a loading overlay covers the screen while the view model's state reports
 * loading.
 */
@file:JvmName("SetLocationScreenKt")

package com.vellemex.ikeyconnect.ui.auto_unlock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.connection.isManagerOrOwnerRole
import app.connection.isTypeOne
import app.ui.GeofenceMapKt
import com.google.android.gms.maps.model.LatLng
import com.vellemex.ikeyconnect.v3.R
import components.LoadingScreen
import components.SettingTopBar

/**
 * The lock's position on the map with its 100 m auto-unlock circle, and its coordinates, which an
 * admin may change and save: to a BLE lock and to the lock's record.
 */
@Composable
fun setLocationScreen(viewModel: SetLocationViewModel, navController: NavController, perms: String) {
    val state = viewModel.mutableState.collectAsState().value
    val context = LocalContext.current
    // With no stored location, the fields start at "0.0" and "0.0".
    val start = viewModel.location ?: LatLng(0.0, 0.0)
    // remember keeps the typed text across recompositions, so the start value is read only on the
    // first composition.
    var latitude by remember { mutableStateOf(start.latitude.toString()) }
    var longitude by remember { mutableStateOf(start.longitude.toString()) }
    // Null unless both fields parse as doubles: "25.03" and "121.5" give LatLng(25.03, 121.5),
    // while "25.03" with "" or "-" gives null.
    val picked = latitude.toDoubleOrNull()?.let { lat -> longitude.toDoubleOrNull()?.let { LatLng(lat, it) } }
    Column(Modifier.background(Color.White)) {
        SettingTopBar({ navController.popBackStack() }, stringResource(R.string.toolbar_title_lock_location))
        // While the text does not parse, the map stays on the start position.
        GeofenceMapKt.GeofenceMap(picked ?: start, Modifier.fillMaxWidth().height(240.dp), currentComposer, 0, 0)
        val decimal = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        OutlinedTextField(latitude, { latitude = it }, Modifier.padding(8.dp), label = { Text("Latitude") }, keyboardOptions = decimal)
        OutlinedTextField(longitude, { longitude = it }, Modifier.padding(8.dp), label = { Text("Longitude") }, keyboardOptions = decimal)
        if (perms.isManagerOrOwnerRole()) {
            // Enabled only with a parsed point and no save running, which is what lets picked!!
            // hold in onClick. The third argument is true for any device type that isTypeOne
            // rejects, and the screen pops back once saveLocation calls its callback.
            Button(
                onClick = { viewModel.saveLocation(context, picked!!, !state.deviceType.isTypeOne()) { navController.popBackStack() } },
                enabled = picked != null && !state.isLoading,
                modifier = Modifier.padding(8.dp),
            ) { Text(stringResource(R.string.auto_unlock_save_location)) }
        }
    }
    // Drawn after the Column, so it lies over the whole screen.
    if (state.isLoading) LoadingScreen("")
}
