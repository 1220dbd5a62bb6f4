/*
 * Draws the settings page for a lock and links it to VelnoNiaSettingsViewModel.
 * VelnoNiaSettingsScreen collects the view model's uiState and registryGet flows, starts the view
 * model once, and passes values and callbacks into VelnoNiaSettingsContent, which lays out the
 * rows. Which rows appear depends on whether BLE is connected, the user's permission, the lock's
 * function support flags and the device model string. Dialogs and one-shot events such as toasts
 * and the unbind result are driven by boolean flags in the UI state. The screen clears some of
 * those flags itself by writing to viewModel.mutableUiState, so the view model and this file share
 * that state.
 */
@file:JvmName("VelnoNiaSettingsScreenKt")

package com.vellemex.ikeyconnect.ui.settings.eight_command.ble

import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.navigation.NavController

import app.velnonia.ble.copy
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.data.remote.api.SunionTraits
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.v3.R

import app.ble.codec.isSupported

import app.ble.endpoint.OnOffStatus

import app.velnonia.ble.SettingsUiState

import app.connection.isOwnerRole as hasAccessoryPermission
import app.connection.isManagerOrOwnerRole as isAdminPermission
import app.connection.isBindBle3Model
import app.connection.parseBoolCode as isSettingOn
import app.connection.isWifiModel
import app.connection.boolCodeToInt as toSettingValue

import kotlinx.coroutines.flow.update

import app.ui.ArrowIndicator
import app.ui.AutoLockSettingItem
import app.ui.IKeyAlertDialog
import app.ui.IKeyDivider
import app.ui.IKeyInputAlertDialog
import app.ui.IKeyTopAppBar
import app.ui.KeyPressVolumeContent
import components.LoadingScreen
import app.ui.SettingItem
import app.ui.SwitchSettingItem
import app.ui.VoiceLanguageSettingItem

import timber.log.Timber

/**
 * Stateful entry point for the page. It reads state from the view model, turns user actions into
 * view model calls or navigation routes, and shows dialogs over the content whenever their state
 * flags are set.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun VelnoNiaSettingsScreen(
    viewModel: VelnoNiaSettingsViewModel,
    navController: NavController,
    onBoltDirection: () -> Unit
) {
    // collectAsState makes the screen recompose on each emission, and .value takes the current
    // snapshot. Every lambda built below captures this snapshot as it was when the composition
    // ran.
    val state = viewModel.uiState.collectAsState().value
    val registryGet = viewModel.registryGet.collectAsState().value
    // Stays null until registryGet has emitted a non-null response, and it is derived again on
    // every recomposition.
    val registry = registryGet?.let { RegistryGetResponse.getRegistryModel(it) }
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // With Unit as the key, start runs once each time the screen enters composition, not on
    // recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        viewModel.start(navController, context)
    }

    // The system back gesture goes through leaveSettingPage, like the toolbar up arrow does.
    // popBackStack is handed over as a callback, so the view model decides whether and when the
    // page is popped.
    BackHandler {
        viewModel.leaveSettingPage { navController.popBackStack() }
    }

    // The three edit toggles store the inverse of the flag that Content passes back, so each tap
    // flips editing on or off. onKeyPressBeepClick maps true to volume 100f and false to 0f. The
    // device name is Uri.encoded so spaces or slashes cannot split the EventLog route. In the
    // FirmwareUpdate route, a null registryGet or registry turns into the literal text "null" in
    // the string template.
    VelnoNiaSettingsContent(
        state = state,
        deviceModel = state.deviceModel,
        registryGetResponse = registryGet,
        onNaviUpClick = { viewModel.leaveSettingPage { navController.popBackStack() } },
        onDeleteClick = viewModel::delete,
        onEditClick = { isEditing ->
            viewModel.mutableUiState.update { it.copy(isAutoLockEditing = !isEditing) }
        },
        onKeyValueEditClick = { isEditing ->
            viewModel.mutableUiState.update { it.copy(isKeyPressEditing = !isEditing) }
        },
        onEventLogClick = { thingName ->
            navController.navigate("EventLog/$thingName/${Uri.encode(state.deviceInfo.deviceName)}/${state.lockType}")
        },
        onVacationModeClick = { isOn ->
            if (isOn) {
                // Only switching vacation mode on raises isKeyPressEditClicked, which shows the
                // vacation info dialog further down. setVacation is called in both directions.
                viewModel.mutableUiState.update { it.copy(isKeyPressEditClicked = true) }
            }
            viewModel.setVacation(isOn)
        },
        onAutoLockClick = { viewModel.setAutoLock(it) },
        onAutoLockDone = { viewModel.setAutoLockDelay(it) },
        onKeyPressBeepClick = { viewModel.setKeyPressVolume(if (it) 100f else 0f) },
        onKeyPressBeepValue = { viewModel.setKeyPressVolume(it) },
        onOperatorVoiceClick = { viewModel.setOperatingSound(it) },
        onGuidingCodeClick = { viewModel.setGuidingCode(it) },
        onVirtualCodeClick = { viewModel.setVirtual(it) },
        onTwoFAClick = { viewModel.setTwoFa(it) },
        onFastPassageModeClick = { viewModel.setFastPassage(it) },
        onSabbathModeClick = { viewModel.setSabbath(it) },
        onLanguageValueEditClick = { isEditing ->
            viewModel.mutableUiState.update { it.copy(isLanguageEditing = !isEditing) }
        },
        onLanguageValue = {
            Timber.d("setPhoneticLanguage $it")
            viewModel.setPhoneticLanguage(it)
        },
        onChangeAdminCodeClick = { navController.navigate("ChangeAdminCode/$it/${viewModel.thingName}") },
        accessorySettingClick = { thingName ->
            if (state.accessoryThingName.isNullOrBlank()) {
                // no accessory attached, request add
                if (state.deviceModel.isBindBle3Model) {
                    // Reached only when no accessory thing name is set. If the model is not a
                    // bind-BLE3 model, the tap does nothing at all.
                    navController.navigate("add_accessory_scan_permission/$thingName/false")
                }
            } else {
                // An accessory already exists, so the route carries its thing name and model,
                // followed by the lock's thing name.
                navController.navigate("Accessory/${state.accessoryThingName}/${state.accessoryModel}/$thingName/true")
            }
        },
        plugThingName = viewModel.plugThingName,
        onResetBoltDirectionClick = viewModel::onBoltDirectionClick,
        onWiFiSettingClick = { navController.navigate("add_lock_wifi_list/${viewModel.userId}/true") },
        onFactoryResetClick = viewModel::onFactoryResetClick,
        onFirmwareUpdateClick = { thingName ->
            navController.navigate("FirmwareUpdate/$thingName/${registryGet?.model}/${registry?.mcuVersion}/${registry?.rfVersion}")
        },
        isBleConnected = viewModel.isBleConnected,
    )

    // Dismiss and cancel both just close the dialog. Confirm closes it first, then starts the
    // delete.
    if (state.showDeleteConfirmDialog) {
        IKeyAlertDialog(
            viewModel::closeDeleteConfirmDialog,
            {
                viewModel.closeDeleteConfirmDialog()
                viewModel.executeDelete()
            },
            stringResource(R.string.setting_delete_lock),
            stringResource(R.string.dialog_setting_delete_lock_confirm_message),
            stringResource(R.string.global_delete),
            stringResource(R.string.global_cancel),
            viewModel::closeDeleteConfirmDialog
        )
    }

    // All labels are resolved here because stringResource has to be called in composable scope,
    // not inside the dialog's callbacks.
    if (state.showFactoryResetDialog) {
        val title = stringResource(R.string.setting_reset)
        val content = stringResource(R.string.setting_factory_reset_alert_content)
        val confirmText = stringResource(R.string.global_reset)
        val cancelText = stringResource(R.string.global_cancel)
        val inputLabel = stringResource(R.string.global_admin_code)
        // The admin code value lives in the view model. The input filter below writes it, and the
        // reset confirm path can read it there.
        val adminCode = viewModel.adminCode.value
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
        // remember keyed on keyboardController keeps the same Done action across recompositions
        // until the controller instance changes.
        val onKeyboardDone: KeyboardActionScope.() -> Unit = remember(keyboardController) {
            { keyboardController?.hide() }
        }
        // Confirm closes the dialog before calling onFactoryResetDialogConfirm. Dismiss and cancel
        // only close it.
        IKeyInputAlertDialog(
            viewModel::closeFactoryResetDialog,
            {
                viewModel.closeFactoryResetDialog()
                viewModel.onFactoryResetDialogConfirm()
            },
            title,
            content,
            inputLabel,
            adminCode,
            {
                // admin code holds at most 8 digits
                if (it.length <= 8 && it.all { ch -> ch.isDigit() }) {
                    // Input that fails the filter is dropped, so the field keeps its previous
                    // value. For example, "1234" is accepted, while "12a4" or a nine-digit string
                    // is not. An empty string passes because all() on an empty string is true, so
                    // the field can be cleared.
                    viewModel.mutableAdminCode.value = it
                }
            },
            confirmText,
            cancelText,
            viewModel::closeFactoryResetDialog,
            keyboardOptions,
            KeyboardActions(onDone = onKeyboardDone)
        )
    }

    // The empty dismiss lambda means this dialog can only be left through OK. OK disconnects and
    // then pops back to MemberHome. Passing false keeps MemberHome itself on the back stack.
    if (!state.supportDirection) {
        IKeyAlertDialog(
            {},
            {
                viewModel.disconnect()
                navController.popBackStack("MemberHome", false)
            },
            stringResource(R.string.global_disconnect),
            "",
            stringResource(R.string.global_ok_uppercase)
        )
    }

    // Cannot be dismissed from outside. Only OK clears isKeyPressEditClicked, the flag set when
    // vacation mode is switched on.
    if (state.isKeyPressEditClicked) {
        IKeyAlertDialog(
            {},
            { viewModel.mutableUiState.update { it.copy(isKeyPressEditClicked = false) } },
            stringResource(R.string.setting_vacation_mode),
            stringResource(R.string.setting_vacation_mode_dialog_massage),
            stringResource(R.string.global_ok_uppercase)
        )
    }

    // This is a one-shot message. The view model sets toastMessage and the screen consumes it.
    val toastMessage = state.toastMessage
    if (toastMessage.isNotEmpty()) {
        // The message is cleared before the toast is shown. The recomposition this triggers then
        // sees an empty string and does not show the same toast again.
        viewModel.mutableUiState.update { it.copy(toastMessage = "") }
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }

    // Shown with an empty label for as long as isLoading stays true.
    if (state.isLoading) LoadingScreen("")

    // Confirm closes the dialog, then hands off to the caller's onBoltDirection instead of calling
    // the view model.
    if (state.showResetBoltConfirmDialog) {
        IKeyAlertDialog(
            viewModel::closeResetBoltConfirmDialog,
            {
                viewModel.closeResetBoltConfirmDialog()
                onBoltDirection()
            },
            stringResource(R.string.setting_bolt_direction),
            "",
            stringResource(R.string.global_confirm),
            stringResource(R.string.global_cancel),
            viewModel::closeResetBoltConfirmDialog
        )
    }

    // While this dialog is shown, onUnbindDevice, its thingName and identityId must all be non-null.
    // The title reads onUnbindDevice on every composition, and confirming reads all three.
    if (state.showBindDialog) {
        IKeyAlertDialog(
            viewModel::closeBindDialogDialog,
            {
                // The lambda reads the state value captured when this composition ran, so closing
                // the dialog first does not change the onUnbindDevice read on the next line.
                viewModel.closeBindDialogDialog()
                viewModel.unbind(state.onUnbindDevice!!.thingName!!, viewModel.identityId!!)
            },
            stringResource(R.string.unbind_title, state.onUnbindDevice!!.deviceName),
            "",
            stringResource(R.string.global_unbind),
            stringResource(R.string.global_cancel),
            viewModel::closeBindDialogDialog
        )
    }

    // One-shot like the toast above. The flag is cleared first, then the result is shown and the
    // stack pops back to MemberHome, which stays on the stack.
    if (state.showUnbindSuccess) {
        viewModel.mutableUiState.update { it.copy(showUnbindSuccess = false) }
        Toast.makeText(
            context,
            stringResource(R.string.global_complete),
            Toast.LENGTH_SHORT
        ).show()
        navController.popBackStack("MemberHome", false)
    }

}

/**
 * Layout that holds no state of its own. Every action leaves through a callback, and every value
 * comes from state, registryGetResponse and the other parameters. Each switch row passes the
 * inverse of the current registry value to its callback, so the caller receives the value being
 * requested.
 */
@Composable
fun VelnoNiaSettingsContent(
    state: SettingsUiState,
    deviceModel: String,
    registryGetResponse: RegistryGetResponse?,
    onNaviUpClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: (Boolean) -> Unit,
    onKeyValueEditClick: (Boolean) -> Unit,
    onEventLogClick: (String) -> Unit,
    onVacationModeClick: (Boolean) -> Unit,
    onAutoLockClick: (Boolean) -> Unit,
    onAutoLockDone: (Int) -> Unit,
    onKeyPressBeepClick: (Boolean) -> Unit,
    onKeyPressBeepValue: (Float) -> Unit,
    onOperatorVoiceClick: (Boolean) -> Unit,
    onGuidingCodeClick: (Boolean) -> Unit,
    onVirtualCodeClick: (Boolean) -> Unit,
    onTwoFAClick: (Boolean) -> Unit,
    onFastPassageModeClick: (Boolean) -> Unit,
    onSabbathModeClick: (Boolean) -> Unit,
    onLanguageValueEditClick: (Boolean) -> Unit,
    onLanguageValue: (Int) -> Unit,
    onChangeAdminCodeClick: (String) -> Unit,
    accessorySettingClick: (String) -> Unit,
    plugThingName: String?,
    onResetBoltDirectionClick: () -> Unit,
    onWiFiSettingClick: () -> Unit,
    onFactoryResetClick: () -> Unit,
    onFirmwareUpdateClick: (String) -> Unit,
    isBleConnected: Boolean,
    modifier: Modifier = Modifier,
) {
    // Derived again here from registryGetResponse. While it is null, every switch shows as off and
    // numeric settings fall back to their defaults.
    val registryModel = registryGetResponse?.let { RegistryGetResponse.getRegistryModel(it) }
    val context = LocalContext.current
    val textStyle = TextStyle(
        color = colorResource(id = R.color.primary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
    Column(modifier = modifier.fillMaxSize().background(Color.White)) {
        IKeyTopAppBar(onNaviUpClick = onNaviUpClick, title = stringResource(id = R.string.toolbar_setting))
        IKeyDivider()
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // models supplies the FAQ link resource and the traits set used for the firmware
            // update row further down.
            val models = FirmwareModels.valueOf(deviceModel)
            val permission = state.userPermission
            val lockFunctions = state.lockFunctions
            // Device rows appear only while BLE is connected. Within this block, nearly every row
            // also needs admin permission.
            if (isBleConnected) {
                SettingItem {
                    Text(text = "${state.battery}%", style = textStyle)
                    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.space_15)))
                    // battery icon by charge level
                    val batteryIcon = when (state.battery) {
                        in 0..40 -> R.drawable.ic_battery_low
                        in 41..60 -> R.drawable.ic_battery_half
                        in 61..80 -> R.drawable.ic_battery_75
                        else -> R.drawable.ic_battery_full
                    }
                    // Icon choice by battery level: 35 gives low, 50 gives half, 75 gives the 75
                    // icon, and 95 gives full. The else branch also catches any value outside
                    // 0..80, including negatives.
                    Image(
                        painter = painterResource(id = batteryIcon),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(id = R.dimen.space_20))
                    )
                }
                IKeyDivider()

                // The status text only tells a blank plug thing name apart from a non-blank one,
                // and a non-blank name always shows the "disconnected" label. The same row is
                // repeated for the not-connected case further down, and the isBleConnected
                // conditions make the two exclusive.
                if (permission.hasAccessoryPermission() && deviceModel.isBindBle3Model) {
                    val plugStatus = if (plugThingName.isNullOrBlank()) {
                        stringResource(id = R.string.setting_accessory_plug_not_paired)
                    } else {
                        stringResource(id = R.string.setting_accessory_plug_disconnected)
                    }
                    SettingItem(Modifier.clickable { accessorySettingClick(state.thingName) }) {
                        Text(text = stringResource(id = R.string.setting_accessory_plug), style = textStyle)
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = plugStatus,
                            modifier = Modifier.padding(end = dimensionResource(id = R.dimen.space_5)),
                            style = TextStyle(
                                color = colorResource(id = R.color.setting_text_grey),
                                fontSize = 16.sp
                            )
                        )
                        ArrowIndicator()
                    }
                    IKeyDivider()
                }

                // The feature rows below share one gate: admin permission, non-null lockFunctions
                // and the feature flag marked as supported. A null lockFunctions hides every one
                // of them.
                if (permission.isAdminPermission() && lockFunctions != null && lockFunctions.vacationMode.isSupported()) {
                    SwitchSettingItem(
                        stringResource(id = R.string.setting_vacation_mode),
                        registryModel?.vacationMode?.isSettingOn() ?: false,
                        { onVacationModeClick(!(registryModel?.vacationMode?.isSettingOn() ?: false)) },
                        true,
                        textStyle
                    )
                    IKeyDivider()
                }

                // Only feature-gated rows draw while lockFunctions is null.
                if (permission.isAdminPermission() && lockFunctions != null && lockFunctions.autoLock.isSupported()) {
                    val isAutoLockOn = registryModel?.autoLock?.isSettingOn() ?: false
                    val isEditing = state.isAutoLockEditing
                    val onEdit: () -> Unit = { onEditClick(state.isAutoLockEditing) }
                    val onSwitch: () -> Unit = {
                        onAutoLockClick(!(registryModel?.autoLock?.isSettingOn() ?: false))
                    }
                    // Keyed on the callback so the same lambda instance is kept until
                    // onAutoLockDone itself changes.
                    val onDone: (Int) -> Unit = remember(onAutoLockDone) { { onAutoLockDone(it) } }
                    // Delay fallback order is autoLockDelay, then autoLockDelayMin, then 5. For
                    // example, with autoLockDelay null and autoLockDelayMin 10, the item gets 10.
                    val autoLockDelay = registryModel?.autoLockDelay ?: registryModel?.autoLockDelayMin ?: 5
                    AutoLockSettingItem(
                        registryGetResponse,
                        isAutoLockOn,
                        isEditing,
                        onEdit,
                        onSwitch,
                        onDone,
                        autoLockDelay,
                        textStyle
                    )
                    IKeyDivider()
                }

                // On state means toSettingValue equals OnOffStatus.OPEN.value. A null registry
                // model compares as not equal, so the switch shows off and a tap requests true.
                if (permission.isAdminPermission() && lockFunctions != null && lockFunctions.operatingSound.isSupported()) {
                    SwitchSettingItem(
                        stringResource(id = R.string.setting_operating_sound),
                        registryModel?.operatorVoice?.toSettingValue() == OnOffStatus.OPEN.value,
                        {
                            onOperatorVoiceClick(
                                !(registryModel?.operatorVoice?.toSettingValue() == OnOffStatus.OPEN.value)
                            )
                        },
                        true,
                        textStyle
                    )
                    IKeyDivider()
                }

                if (permission.isAdminPermission() && lockFunctions != null && lockFunctions.keyPressBeep.isSupported()) {
                    // soundType 1 gets a simple on/off switch, and every other sound type gets the
                    // volume editor.
                    if (lockFunctions.soundType == 1) {
                        // Tracing the switch: with voiceValue 0, it shows off and a tap sends
                        // true, which the screen maps to volume 100f. With a nonzero value, it
                        // sends false, which maps to 0f. With a null model, null is not 0, so the
                        // switch shows on and a tap sends false.
                        val isMuted = registryModel?.voiceValue == 0
                        SwitchSettingItem(
                            stringResource(id = R.string.setting_keypress_beep),
                            !isMuted,
                            { onKeyPressBeepClick(registryModel?.voiceValue == 0) },
                            true,
                            textStyle
                        )
                    } else {
                        // Volume falls back to 0f when the registry model or voiceValue is null.
                        // Edit mode flips through onKeyValueEditClick using the current flag.
                        val isEditing = state.isKeyPressEditing
                        val volume = registryModel?.voiceValue?.toFloat() ?: 0f
                        val onVolumeChange: (Float) -> Unit = remember(onKeyPressBeepValue) {
                            { onKeyPressBeepValue(it) }
                        }
                        KeyPressVolumeContent(
                            registryGetResponse,
                            textStyle,
                            onVolumeChange,
                            volume,
                            isEditing,
                            { onKeyValueEditClick(state.isKeyPressEditing) }
                        )
                    }
                    IKeyDivider()
                }

                // This row reads the preamble field from the registry, under the guiding code
                // feature flag.
                if (permission.isAdminPermission() && lockFunctions != null && lockFunctions.guidingCode.isSupported()) {
                    SwitchSettingItem(
                        stringResource(id = R.string.setting_preamble),
                        registryModel?.preamble?.isSettingOn() ?: false,
                        { onGuidingCodeClick(!(registryModel?.preamble?.isSettingOn() ?: false)) },
                        true,
                        textStyle
                    )
                    IKeyDivider()
                }

                if (permission.isAdminPermission() && lockFunctions != null && lockFunctions.virtualCode.isSupported()) {
                    SwitchSettingItem(
                        stringResource(id = R.string.setting_virtual),
                        registryModel?.virtualCode?.isSettingOn() ?: false,
                        { onVirtualCodeClick(!(registryModel?.virtualCode?.isSettingOn() ?: false)) },
                        true,
                        textStyle
                    )
                    IKeyDivider()
                }

                if (permission.isAdminPermission() && lockFunctions != null && lockFunctions.twoFA.isSupported()) {
                    SwitchSettingItem(
                        stringResource(id = R.string.setting_twoFA),
                        registryModel?.twoFA?.isSettingOn() ?: false,
                        { onTwoFAClick(!(registryModel?.twoFA?.isSettingOn() ?: false)) },
                        true,
                        textStyle
                    )
                    IKeyDivider()
                }

                // This row reads showFastPassageMode from the registry for its current value.
                if (permission.isAdminPermission() && lockFunctions != null && lockFunctions.fastPassageMode.isSupported()) {
                    SwitchSettingItem(
                        stringResource(id = R.string.setting_fast_mode),
                        registryModel?.showFastPassageMode?.isSettingOn() ?: false,
                        { onFastPassageModeClick(!(registryModel?.showFastPassageMode?.isSettingOn() ?: false)) },
                        true,
                        textStyle
                    )
                    IKeyDivider()
                }

                if (permission.isAdminPermission() && lockFunctions != null && lockFunctions.sabbathMode.isSupported()) {
                    SwitchSettingItem(
                        stringResource(id = R.string.setting_sabbath_mode),
                        registryModel?.sabbathMode?.isSettingOn() ?: false,
                        { onSabbathModeClick(!(registryModel?.sabbathMode?.isSettingOn() ?: false)) },
                        true,
                        textStyle
                    )
                    IKeyDivider()
                }

                if (permission.isAdminPermission() && lockFunctions != null && lockFunctions.voiceLanguage.isSupported()) {
                    val isEditing = state.isLanguageEditing
                    // The language index falls back to 0 when the registry model or its value is
                    // missing.
                    val language = registryModel?.voiceLanguage ?: 0
                    val onLanguageChange: (Int) -> Unit = remember(onLanguageValue) { { onLanguageValue(it) } }
                    VoiceLanguageSettingItem(
                        registryGetResponse,
                        textStyle,
                        onLanguageChange,
                        language,
                        isEditing,
                        { onLanguageValueEditClick(state.isLanguageEditing) }
                    )
                    IKeyDivider()
                }

                // The admin code and event log rows need only admin permission, not lockFunctions,
                // so they still appear while lockFunctions is null.
                if (permission.isAdminPermission()) {
                    SettingItem(Modifier.clickable { onChangeAdminCodeClick(state.thingName) }) {
                        Text(text = stringResource(id = R.string.setting_admin_code), style = textStyle)
                        Spacer(modifier = Modifier.weight(1f))
                        ArrowIndicator()
                    }
                    IKeyDivider()
                }

                if (permission.isAdminPermission()) {
                    SettingItem(Modifier.clickable { onEventLogClick(state.thingName) }) {
                        Text(text = stringResource(id = R.string.setting_event_log), style = textStyle)
                        Spacer(modifier = Modifier.weight(1f))
                        ArrowIndicator()
                    }
                    IKeyDivider()
                }

                // The Wi-Fi setup row appears only for models that isWifiModel accepts, and it
                // navigates to the Wi-Fi list with the view model's userId.
                if (permission.isAdminPermission() && deviceModel.isWifiModel()) {
                    SettingItem(Modifier.clickable(onClick = onWiFiSettingClick)) {
                        Text(text = stringResource(id = R.string.setting_wifi_setting), style = textStyle)
                        Spacer(modifier = Modifier.weight(1f))
                        ArrowIndicator()
                    }
                    IKeyDivider()
                }

                // This row has no arrow. The tap goes to the view model's onBoltDirectionClick,
                // and the screen's bolt confirm dialog is driven separately by
                // showResetBoltConfirmDialog.
                if (permission.isAdminPermission() && lockFunctions != null && lockFunctions.boltDirection.isSupported()) {
                    SettingItem(Modifier.clickable(onClick = onResetBoltDirectionClick)) {
                        Text(text = stringResource(id = R.string.setting_bolt_direction), style = textStyle)
                    }
                    IKeyDivider()
                }
            }

            // Placed outside the connected block but under the same connection check, so it
            // follows the bolt row and shows only while connected.
            if (isBleConnected && permission.isAdminPermission()) {
                val onResetClick: () -> Unit = remember(onFactoryResetClick) { { onFactoryResetClick() } }
                SettingItem(Modifier.clickable(onClick = onResetClick)) {
                    Text(text = stringResource(id = R.string.setting_reset), style = textStyle)
                }
                IKeyDivider()
            }

            // Counterpart of the accessory row above for when BLE is not connected, with the same
            // text and click behavior.
            if (!isBleConnected && permission.hasAccessoryPermission() && deviceModel.isBindBle3Model) {
                val plugStatus = if (plugThingName.isNullOrBlank()) {
                    stringResource(id = R.string.setting_accessory_plug_not_paired)
                } else {
                    stringResource(id = R.string.setting_accessory_plug_disconnected)
                }
                SettingItem(Modifier.clickable { accessorySettingClick(state.thingName) }) {
                    Text(text = stringResource(id = R.string.setting_accessory_plug), style = textStyle)
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = plugStatus,
                        modifier = Modifier.padding(end = dimensionResource(id = R.dimen.space_5)),
                        style = TextStyle(
                            color = colorResource(id = R.color.setting_text_grey),
                            fontSize = 16.sp
                        )
                    )
                    ArrowIndicator()
                }
                IKeyDivider()
            }

            // Delete is shown in every case, whatever the connection or permission. The screen
            // wires it to viewModel.delete.
            SettingItem(Modifier.clickable(onClick = onDeleteClick)) {
                Text(text = stringResource(id = R.string.setting_delete_lock), style = textStyle)
            }
            IKeyDivider()

            // FAQ appears for any permission while disconnected, but only for admins while
            // connected.
            if (!isBleConnected || permission.isAdminPermission()) {
                SettingItem(Modifier.clickable {
                    // The link comes from models.faqUrl, a string resource resolved through the
                    // current context.
                    val uri = Uri.parse(context.getString(models.faqUrl))
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    (context as MainActivity).disableDisconnectOnStop(5L)
                    // The cast above sits outside the try, so LocalContext must be a MainActivity.
                    // disableDisconnectOnStop runs before the launch and so still takes effect if
                    // the launch throws. Any Throwable from startActivity, such as having no app
                    // to open the URI, is only logged.
                    try {
                        ContextCompat.startActivity(context, intent, null)
                    } catch (e: Throwable) {
                        Timber.e(e)
                    }
                }) {
                    Text(text = stringResource(id = R.string.support_faq), style = textStyle)
                }
                IKeyDivider()
            }

            // Also requires the model's traits to include BleFirmwareUpdate. The tap passes the
            // lock's thing name to the screen, which builds the FirmwareUpdate route.
            if (isBleConnected && permission.isAdminPermission() && models.traits.contains(SunionTraits.BleFirmwareUpdate)) {
                SettingItem(Modifier.clickable { onFirmwareUpdateClick(state.thingName) }) {
                    Text(text = stringResource(id = R.string.wifi_setting_ota), style = textStyle)
                    Spacer(modifier = Modifier.weight(1f))
                    ArrowIndicator()
                }
                IKeyDivider()
            }

            // Version footer for connected admins. It shows the registry mcuVersion, or an empty
            // string while the registry model or its version is missing.
            if (isBleConnected && permission.isAdminPermission()) {
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_10)))
                Row(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.space_28))) {
                    val labelStyle = TextStyle(
                        color = MaterialTheme.colors.onBackground,
                        fontSize = 12.sp
                    )
                    val versionStyle = TextStyle(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Column {
                        Text(text = stringResource(id = R.string.setting_firmware_version), style = labelStyle)
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_9)))
                        Text(text = registryModel?.mcuVersion ?: "", style = versionStyle)
                    }
                }
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_10)))
                IKeyDivider()
            }
        }
    }
}
