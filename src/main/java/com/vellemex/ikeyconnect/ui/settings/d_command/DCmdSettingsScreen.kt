/*
 * Draws the settings of a D-command lock from two view-model flows: `uiStateFlow` drives the
 * dialogs, the loading overlay, the connection and the role, and `registryResponseFlow`'s `KDW00`
 * gives the switch values. Each switch passes the view model the opposite of the value it shows,
 * so the screen changes only when the view model publishes a new registry response. A
 * `LaunchedEffect` listens to `eventFlow` for the one navigation event. The dialogs, the toast and
 * the loading screen come after the main column, so they are drawn over it.
 */
@file:JvmName("DCmdSettingsScreenKt")

package com.vellemex.ikeyconnect.ui.settings.d_command

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.connection.isManagerOrOwnerRole
import app.connection.parseBoolCode
import app.ui.SwitchSettingItem
import com.vellemex.ikeyconnect.v3.R
import components.AutoLockSection
import components.ConfirmDialog
import components.LoadingScreen
import components.SettingDivider
import components.SettingItem
import components.SettingTopBar
import app.dcmd.flow.copy
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The settings of a BLE1 (D command) lock: auto-lock with its delay, key-press beep, vacation
 * mode, guiding code, the event log and factory reset while connected with admin permission, and delete. The
 * switches show the registry response that the view model keeps; a factory reset or delete that
 * went through leaves for the home page.
 */
@Composable
fun DCmdSettingsScreen(viewModel: DCmdSettingsViewModel, navController: NavController, onBoltDirection: () -> Unit) {
    val state = viewModel.uiStateFlow.collectAsState().value
    // This is null while no registry response is held or the response has no `KDW00`, and then the
    // whole admin block below stays hidden.
    val model = viewModel.registryResponseFlow.collectAsState().value?.KDW00
    val context = LocalContext.current
    // The `Unit` key starts the collector once each time the screen enters composition, and
    // Compose cancels it when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect {
            // The view model emits from its IO flows; navigation goes on the main thread.
            if (it is DCmdDestination.DCmdDestinationThird) withContext(Dispatchers.Main) { DCmdLeaveToMemberHome(navController, viewModel).invoke() }
        }
    }
    // The route hands every settings screen its bolt-direction callback (DCmdSettingsAction); the D-command code
    // offers no bolt direction, so it goes unused, and the up arrow and back go home as on the other screens.
    val onNaviUpClick: () -> Unit = { DCmdLeaveToMemberHomeAlt(navController, viewModel).invoke() }
    // System back takes the same route home as the top bar's up arrow.
    BackHandler(onBack = onNaviUpClick)
    val textStyle = TextStyle(color = colorResource(R.color.primary), fontSize = 16.sp, fontWeight = FontWeight.Bold)
    Column(Modifier.fillMaxSize().background(Color.White)) {
        SettingTopBar(onNaviUpClick, stringResource(R.string.toolbar_setting))
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // All three conditions must hold for the lock's own settings to show; the delete item
            // below shows whatever the connection or role.
            if (state.isConnected && state.lockPermission.isManagerOrOwnerRole() && model != null) {
                // The tap sends the negation of the value shown, so the view model receives the
                // state to switch to, not a toggle command.
                val autoLockOn = parseBoolCode(model.autoLock)
                // Tapping the edit row flips `isAutoLockEditClicked` in the view model; a missing
                // `autoLockDelay` is passed as 0.
                AutoLockSection(
                    viewModel.registryResponseFlow.value, autoLockOn, state.isAutoLockEditClicked,
                    { viewModel.setAutoLockEditClicked(!state.isAutoLockEditClicked) },
                    { viewModel.setAutoLock(!autoLockOn) }, { viewModel.onAutoLockDone(it) },
                    model.autoLockDelay ?: 0, textStyle,
                )
                SettingDivider()
                // Any non-zero `voiceValue` counts as on, and null counts as off. For example, a
                // value of 2 shows on, and a tap calls `setKeyPressBeep(false)`.
                val beepOn = (model.voiceValue ?: 0) != 0
                SwitchSettingItem(stringResource(R.string.setting_keypress_beep), beepOn, { viewModel.setKeyPressBeep(!beepOn) }, true, textStyle)
                SettingDivider()
                val vacationOn = parseBoolCode(model.vacationMode)
                SwitchSettingItem(stringResource(R.string.setting_vacation_mode), vacationOn, { viewModel.setVacationMode(!vacationOn) }, true, textStyle)
                SettingDivider()
                val guidingOn = parseBoolCode(model.preamble)
                SwitchSettingItem(stringResource(R.string.setting_preamble), guidingOn, { viewModel.setGuidingCode(!guidingOn) }, true, textStyle)
                SettingDivider()
                // The event log route's BLE branch reads a BLE1 lock's events (EventLogInitJob caps them at 150); its title is
                // the lock's stored name (a BLE1 lock's registry response, LockSettingMapFlow, carries none).
                SettingItem(Modifier.clickable {
                    // If there is no lock device, or it has no display name, the title falls back
                    // to `thingName`.
                    val lockName = viewModel.lockDevice?.lockState?.displayName ?: viewModel.thingName
                    // The name is encoded so spaces or a slash stay inside one path segment: for
                    // example, "Front Door" becomes "Front%20Door". `thingName` and `deviceType`
                    // are inserted as they are.
                    navController.navigate("EventLog/${viewModel.thingName}/${Uri.encode(lockName)}/${state.deviceType}")
                }) {
                    Text(stringResource(R.string.setting_event_log), style = textStyle)
                }
                SettingDivider()
                // This only opens the reset dialog; the reset is sent from the dialog's confirm
                // button.
                SettingItem(Modifier.clickable { viewModel.onFactoryResetClick() }) {
                    Text(stringResource(R.string.setting_reset), style = textStyle)
                }
                SettingDivider()
            }
            // For any role, the tap only raises the confirm dialog.
            SettingItem(Modifier.clickable { viewModel.showDeleteConfirmDialog() }) {
                Text(stringResource(R.string.setting_delete_lock), style = textStyle)
            }
            SettingDivider()
        }
    }

    if (state.showDeleteConfirmDialog) {
        // Confirming closes the dialog before the delete starts, so the dialog is already gone
        // while the loading screen shows.
        ConfirmDialog(
            onDismissRequest = viewModel::closeDeleteConfirmDialog,
            onConfirm = {
                viewModel.closeDeleteConfirmDialog()
                viewModel.executeDelete()
            },
            title = stringResource(R.string.setting_delete_lock),
            text = stringResource(R.string.dialog_setting_delete_lock_confirm_message),
            confirmText = stringResource(R.string.global_delete),
            dismissText = stringResource(R.string.global_cancel),
        )
    }
    if (state.showFactoryResetDialog) {
        // The field reads and writes `viewModel.batteryText` directly and keeps no local state, so
        // the typed code is still there after the dialog closes.
        AlertDialog(
            onDismissRequest = viewModel::closeFactoryResetDialog,
            title = { Text(stringResource(R.string.setting_reset)) },
            text = {
                Column {
                    Text(stringResource(R.string.setting_factory_reset_alert_content))
                    // The filter rejects the whole edit, not single characters. For example,
                    // pasting "1234 5678" leaves the field unchanged, because the space is not a
                    // digit.
                    OutlinedTextField(
                        value = viewModel.batteryText.value,
                        // The admin code holds at most 8 digits.
                        onValueChange = { if (it.length <= 8 && it.all(Char::isDigit)) viewModel.batteryText.value = it },
                        label = { Text(stringResource(R.string.global_admin_code)) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    )
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.closeFactoryResetDialog()
                    viewModel.onFactoryResetDialogConfirm()
                }) { Text(stringResource(R.string.global_reset)) }
            },
            dismissButton = { TextButton(onClick = viewModel::closeFactoryResetDialog) { Text(stringResource(R.string.global_cancel)) } },
        )
    }
    if (state.showVacationModeRemind) {
        // This reminder has only a confirm button and passes no dismiss request; OK clears
        // `showVacationModeRemind`.
        ConfirmDialog(
            onConfirm = viewModel::closeVacationModeRemind,
            title = stringResource(R.string.setting_vacation_mode),
            text = stringResource(R.string.setting_vacation_mode_dialog_massage),
            confirmText = stringResource(R.string.global_ok_uppercase),
        )
    }
    // The message is cleared before the toast, so it shows once.
    val toastMessage = state.toastMessage
    if (toastMessage.isNotEmpty()) {
        // Clearing the message in the state causes a recomposition with an empty message, so the
        // toast is not shown again on that pass.
        viewModel.uiState.update { it.copy(toastMessage = "") }
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }
    // The loading screen is drawn last, so it covers the settings list and any open dialog.
    if (state.isLoading) LoadingScreen("")
}
