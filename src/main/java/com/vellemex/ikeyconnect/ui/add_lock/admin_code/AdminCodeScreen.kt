/*
 * Draws the admin-code form from AdminCodeViewModel's read-only state and turns its events into
 * navigation. Save, reset and edit open the location request for this lock, with wifi or ble in
 * the route. Delete and dismiss return home. Field edits go to the view model's change handlers,
 * Next goes to execute, and the up arrow goes to deleteLock.
 */
package com.vellemex.ikeyconnect.ui.add_lock.admin_code

import app.ui.scanqrcode.collectOnMain
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.connection.ThingMappingKt
import app.ui.FilledButton
import app.ui.scanqrcode.NaviUpScaffold
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.v3.R

/**
 * The add-lock admin-code step: the lock's name, the user's name, the admin code and the time zone; Next sets them
 * on the lock and the cloud and leads on to the lock's location. A lost connection ends the step at the home;
 * the up arrow forgets the lock first.
 */
object AdminCodeScreen {
    @JvmStatic
    @Composable
    fun Screen(viewModel: AdminCodeViewModel, navController: NavController, homeViewModel: HomeViewModel) {
        val state by viewModel.readOnlyUiState.collectAsState()
        // The collection is keyed on the view model, so it starts once for each view model and is
        // not restarted by state changes.
        LaunchedEffect(viewModel) {
            viewModel.readOnlyEvents.collectOnMain { event ->
                when (event) {
                    is AdminCodeAction.SaveAction, is AdminCodeAction.ResetAction, is AdminCodeAction.EditAction -> {
                        // The connected lock's own thing name comes first. The code held by the
                        // view model is used only when there is no lock or the lock has no state.
                        val thingName = viewModel.lock?.requireState()?.thingName ?: viewModel.currentCode
                        // This is the type-one test that execute uses to pick its Wi-Fi or BLE
                        // branch, so the route's segment matches the steps that were run.
                        val type = if (ThingMappingKt.isTypeOne(viewModel.pendingCodeIndex)) "wifi" else "ble"
                        navController.navigate("add_lock_request_location/$thingName/$type")
                    }
                    is AdminCodeAction.DeleteAction, is AdminCodeAction.DismissAction -> navController.navigate("MemberHome")
                }
            }
        }
        // The up arrow does not navigate by itself. deleteLock ends in DeleteAction or
        // DismissAction, and the collector above turns either one into the home route.
        NaviUpScaffold({ viewModel.deleteLock() }, stringResource(R.string.global_admin_code), 4) {
            OutlinedTextField(state.lockName ?: "", { viewModel.onNameChanged(it) }, label = { Text("Lock name") })
            OutlinedTextField(state.userName ?: "", { viewModel.onUserNameChanged(it) }, label = { Text("User name") })
            // When the lock reports that an admin code is already set, its field is hidden and the
            // stored code is not edited here.
            if (!state.hasAdminCodeBeenSet) {
                OutlinedTextField(state.adminCode ?: "", { viewModel.onAdminCodeChanged(it) }, label = { Text(stringResource(R.string.global_admin_code)) })
            }
            OutlinedTextField(state.timezone ?: "", { viewModel.onTimezoneSelected(it) }, label = { Text("Time zone") })
            if (!state.errorMessage.isNullOrEmpty()) Text(state.errorMessage)
            if (state.isProcessing) CircularProgressIndicator()
            // Next stays disabled while a run is processing, so execute cannot start twice.
            // isNextEnable is recomputed by refreshSubmitEnabled after each field change.
            FilledButton(stringResource(R.string.global_next), { viewModel.execute() }, enabled = state.isNextEnable && !state.isProcessing)
        }
    }
}
