/*
 * Shows a plug's settings from the view model's UI state and drives its deletion. The state is
 * read as a fresh snapshot on each recomposition, while one long-lived effect listens to the view
 * model's events and pops the back stack. The delete button only raises a confirmation flag in
 * uiStateFlow. Confirming clears that flag and then calls executeDelete, whose outcome comes back
 * through events.
 */
@file:JvmName("AccessorySettingsScreenKt")

package com.vellemex.ikeyconnect.ui.settings.accessory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.settings.copy
import app.ui.ConfirmDialog
import app.ui.TopBar
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.update

/**
 * A plug's settings, reached from its lock's settings: the plug, the lock it is bound to, whether it is connected,
 * and deleting it (with a confirmation). A deleted plug or one that is not found goes back.
 */
@Composable
fun AccessorySettingsRoute(viewModel: AccessorySettingsViewModel, navController: NavController) {
    val state = viewModel.uiState.collectAsState().value
    // Keyed on Unit, the collector starts once when the route enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        // Every event except DeleteFailed leaves the screen, so a failed delete keeps the user
        // here.
        viewModel.events.collect { if (it != AccessoryState.DeleteFailed) navController.popBackStack() }
    }
    Column(Modifier.fillMaxSize()) {
        TopBar({ navController.popBackStack() }, stringResource(R.string.setting_accessory_plug))
        // A null thingName is formatted as an empty name.
        Text(stringResource(R.string.plug_overview_plug_name, state.thingName ?: ""), Modifier.padding(16.dp))
        Text(state.bindThingName ?: "", Modifier.padding(16.dp))
        val status = if (state.isConnected) R.string.setting_accessory_plug_connected else R.string.setting_accessory_plug_disconnected
        Text(stringResource(status), Modifier.padding(16.dp))
        if (state.isLoading) Text("Please wait", Modifier.padding(16.dp))
        // update applies the copy atomically, so a concurrent state write is not overwritten.
        TextButton(onClick = { viewModel.uiStateFlow.update { it.copy(showDeleteConfirmDialog = true) } }) {
            Text(stringResource(R.string.setting_delete_plug))
        }
    }
    // The dialog sits outside the Column and is drawn over the screen's content.
    if (state.showDeleteConfirmDialog) {
        // On confirm the dialog is hidden first, so it does not stay open while the delete runs.
        ConfirmDialog(
            onDismissRequest = viewModel::hideDeleteDialog,
            onConfirm = {
                viewModel.hideDeleteDialog()
                viewModel.executeDelete()
            },
            title = stringResource(R.string.setting_delete_plug),
            message = stringResource(R.string.dialog_setting_delete_plug_confirm_message),
            confirmText = stringResource(R.string.global_confirm),
            dismissText = stringResource(R.string.global_cancel),
        )
    }
}
