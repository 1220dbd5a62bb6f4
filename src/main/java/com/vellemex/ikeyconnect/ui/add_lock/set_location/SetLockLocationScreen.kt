/*
 * Shows a point and lets the user confirm it as the lock's position or skip; both paths end at the
 * lock overview. The point starts as the view model's location, or a default, and is replaced by
 * the phone's last known location if one arrives. Confirm copies the shown point into the view
 * model and calls setLocationToLock, whose Confirmed event triggers the navigation.
 */
@file:JvmName("SetLockLocationScreenKt")

package com.vellemex.ikeyconnect.ui.add_lock.set_location

import app.ui.scanqrcode.collectOnMain
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.location.LocationProvider
import app.ui.FilledButton
import app.ui.scanqrcode.NaviUpScaffold
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.vellemex.ikeyconnect.v3.R

/**
 * The add-lock location step: the phone's present location as the lock's, saved to the lock and the cloud; then
 * the lock's overview.
 */
@Composable
fun SetLockLocationScreen(viewModel: SetLockLocationViewModel, navController: NavController) {
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    // Kept across recompositions; the location listener writes into this state, so the text
    // redraws with the new point.
    val location = remember { mutableStateOf(viewModel.location ?: LocationProvider.defaultLocation()) }
    val overview = "add_lock_lock_overview/${viewModel.address}/${viewModel.errorCode}"
    LaunchedEffect(viewModel) {
        // If the location request throws, the starting point stays on screen.
        runCatching {
            LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnSuccessListener {
                // lastLocation yields null when the phone has no known location.
                if (it != null) location.value = LatLng(it.latitude, it.longitude)
            }
        }
        // Placed after the location request, which only registers a listener, so collecting here
        // does not hold it back.
        viewModel.events.collectOnMain { if (it is SetLocationState.Confirmed) navController.navigate(overview) }
    }
    NaviUpScaffold({ navController.popBackStack() }, stringResource(R.string.toolbar_title_lock_location), 5) {
        Text("${location.value.latitude}, ${location.value.longitude}")
        if (state.isProcessing) CircularProgressIndicator()
        FilledButton(stringResource(R.string.global_confirm), {
            // setLocationToLock reads location, so it must be set before the call.
            viewModel.location = location.value
            viewModel.setLocationToLock()
        }, enabled = !state.isProcessing && viewModel.lock != null)
        TextButton(onClick = { navController.navigate(overview) }) { Text(stringResource(R.string.global_skip)) }
    }
}
