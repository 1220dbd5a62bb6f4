/*
 * Builds the settings page for a Wi-Fi lock: WiFiVelnoNiaSettingsScreen reads uiState and
 * registryResponseFlow from the view model, turns each row action into a view-model call or a
 * navigation route, and passes both to WiFiVelnoNiaSettingsContent. The content composable keeps
 * no state of its own. It picks which rows appear from isOnline, the caller's role, activeMode,
 * the device model and which registry fields the lock reports, and each switch shows the registry
 * value. After the content, the screen draws dialogs, toasts and a loading overlay from flags in
 * SettingsUiState, and most confirm actions first clear their flag through the view model.
 * initialize runs once, when the screen enters composition.
 */
@file:JvmName("WiFiVelnoNiaSettingsScreenKt")

package com.vellemex.ikeyconnect.ui.settings.eight_command.wifi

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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.data.remote.api.SunionTraits
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.v3.R
import components.ArrowIcon
import components.AutoLockSettingItem
import components.ConfirmDialog
import components.KeyPressBeepSettingItem
import components.LanguageSettingItem
import components.LoadingDialog
import components.SettingItem
import components.SettingsDivider
import components.SettingsTopAppBar
import app.ui.SwitchSettingItem
import app.ble.endpoint.OnOffStatus as SwitchState
import app.connection.isManagerOrOwnerRole as hasAdminRight
import app.connection.isOwnerRole as hasOwnerRight
import app.connection.parseBoolCode as isEnabled
import app.connection.isKnownCode as isSupported
import app.connection.isWifiType as isWiFiMode
import app.connection.isBindBle3Model as supportsAccessoryPlug
import app.connection.boolCodeToInt as toSettingValue
import app.connection.isKnownCode as isSupportedValue
import timber.log.Timber
import velnonia.wifi.coroutines.SettingsUiState

/**
 * Settings screen that collects view-model state and passes it to WiFiVelnoNiaSettingsContent. On
 * top of the list it overlays the dialogs, toasts and loading indicator driven by flags in that
 * state.
 */
@Composable
fun WiFiVelnoNiaSettingsScreen(
    viewModel: WiFiVelnoNiaSettingsViewModel,
    navController: NavController,
    onBoltDirection: () -> Unit,
) {
    // Both flows are collected here, so a change to either one recomposes the whole screen,
    // including the dialog checks below the content.
    val state = viewModel.uiState.collectAsState().value
    val registryResponse = viewModel.registryResponseFlow.collectAsState().value
    // This parsed model is used only to build the firmware-update route. A null response leaves it
    // null, and the content composable parses its own copy the same way.
    val registryModel = registryResponse?.let { RegistryGetResponse.getRegistryModel(it) }
    val context = LocalContext.current
    // Keyed on Unit, so initialize runs once when the screen enters composition and not on each
    // recomposition; it receives the NavController and the current context.
    LaunchedEffect(Unit) {
        viewModel.initialize(navController, context)
    }
    // System back goes through leaveSettings, like the toolbar's up arrow, so the back stack is
    // popped only when the view model invokes the callback it is given.
    BackHandler {
        viewModel.leaveSettings { navController.popBackStack() }
    }
    // Each row action becomes a view-model call or a route here, so the content composable holds
    // neither. The edit callbacks receive the current editing flag and negate it, so each tap
    // toggles it. The key-press beep switch maps on to 100f and off to 0f through setVoiceValue,
    // the same call the slider uses. The event-log route URL-encodes the device name because it
    // sits in a path segment. The firmware-update route puts model and versions in as they are, so
    // a null registry gives the text null in those segments.
    WiFiVelnoNiaSettingsContent(
        state = state,
        deviceModel = state.deviceModel,
        registryResponse = registryResponse,
        onNaviUpClick = {
            viewModel.leaveSettings { navController.popBackStack() }
        },
        onDeleteClick = viewModel::delete,
        onEditClick = { viewModel.setAutoLockEditing(!it) },
        onKeyValueEditClick = { viewModel.setKeyPressBeepEditing(!it) },
        onEventLogClick = { thingName ->
            navController.navigate("EventLog/$thingName/${Uri.encode(registryResponse?.deviceName)}/${state.lockIndex}")
        },
        onVacationModeClick = { viewModel.setVacationMode(it) },
        onAutoLockClick = { viewModel.setAutoLock(it) },
        onAutoLockDone = { viewModel.setAutoLockTime(it) },
        onStatusNotificationClick = { viewModel.setStatusNotification(it) },
        onOfflineNotificationClick = { viewModel.setOfflineNotification(it) },
        onAutoOTAClick = { viewModel.setAutoOTA(it) },
        onKeyPressBeepClick = { viewModel.setVoiceValue(if (it) 100f else 0f) },
        onKeyPressBeepValue = { viewModel.setVoiceValue(it) },
        onOperatorVoiceClick = { viewModel.setOperatorVoice(it) },
        onGuidingCodeClick = { viewModel.setPreamble(it) },
        onVirtualCodeClick = { viewModel.setVirtualCode(it) },
        onTwoFAClick = { viewModel.setTwoFA(it) },
        onFastPassageModeClick = { viewModel.setFastPassageMode(it) },
        onSabbathModeClick = { viewModel.setSabbathMode(it) },
        onLanguageValueEditClick = { viewModel.setLanguageEditing(!it) },
        onLanguageValue = { viewModel.setPhoneticLanguage(it) },
        onChangeAdminCodeClick = { thingName ->
            navController.navigate("ChangeAdminCode/$thingName/${viewModel.lockName}")
        },
        activeMode = viewModel.activeMode,
        pairedPlug = viewModel.pairedPlug,
        onResetBoltDirectionClick = viewModel::onBoltDirectionClick,
        onWiFiSettingClick = {
            navController.navigate("add_lock_wifi_list/${viewModel.deviceIdentity}/true")
        },
        onFactoryResetClick = viewModel::onFactoryResetClick,
        onFirmwareUpdateClick = { thingName ->
            navController.navigate(
                "FirmwareUpdate/$thingName/${registryResponse?.model}/${registryModel?.mcuVersion}/${registryModel?.rfVersion}"
            )
        },
        accessorySettingClick = { thingName ->
            navController.navigate("Accessory/${state.plugDeviceType}/${state.plugDeviceId}/$thingName/true")
        },
        isOnline = viewModel.isOnline,
    )
    // Delete confirmation: the action closes the dialog before deleteLock runs, and the other two
    // callbacks only close it.
    if (state.showDeleteConfirmDialog) {
        ConfirmDialog(
            viewModel::closeDeleteConfirmDialog,
            {
                viewModel.closeDeleteConfirmDialog()
                viewModel.deleteLock()
            },
            stringResource(R.string.setting_delete_lock),
            stringResource(R.string.dialog_setting_delete_lock_confirm_message),
            stringResource(R.string.global_delete),
            stringResource(R.string.global_cancel),
            viewModel::closeDeleteConfirmDialog,
        )
    }

    // The factory-reset confirm calls only onFactoryResetDialogConfirm, so closing this dialog is
    // left to that call; the other two callbacks call closeFactoryResetDialog.
    if (state.showFactoryResetDialog) {
        ConfirmDialog(
            viewModel::closeFactoryResetDialog,
            {
                viewModel.onFactoryResetDialogConfirm()
            },
            stringResource(R.string.setting_reset),
            stringResource(R.string.setting_factory_reset_alert_content),
            stringResource(R.string.global_reset),
            stringResource(R.string.global_cancel),
            viewModel::closeFactoryResetDialog,
        )
    }
    // Shown for as long as isConnected is false, with no flag for the user to clear. Its first
    // callback does nothing and no cancel text is given. The offered action closes the connection
    // and navigates to MemberHome.
    if (!state.isConnected) {
        ConfirmDialog(
            {},
            {
                viewModel.closeConnection()
                navController.navigate("MemberHome")
            },
            stringResource(R.string.global_disconnect),
            "",
            stringResource(R.string.global_ok_uppercase),
        )
    }
    // Information only: the single OK action clears showVacationModeDialog, and the first callback
    // does nothing.
    if (state.showVacationModeDialog) {
        ConfirmDialog(
            {},
            {
                viewModel.closeVacationModeDialog()
            },
            stringResource(R.string.setting_vacation_mode),
            stringResource(R.string.setting_vacation_mode_dialog_massage),
            stringResource(R.string.global_ok_uppercase),
        )
    }
    // The message is cleared in the view model before the toast is shown. The recomposition caused
    // by the clear then sees an empty string and shows nothing. A later message, even the same
    // text, shows again once the view model sets it.
    val toastMessage = state.toastMessage
    if (toastMessage.isNotEmpty()) {
        viewModel.clearToastMessage()
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }
    // Loading overlay with no text, shown while isLoading is true.
    if (state.isLoading) {
        LoadingDialog("")
    }
    // The confirm action closes the dialog and then calls onBoltDirection, which the caller of
    // this screen supplies.
    if (state.showResetBoltConfirmDialog) {
        ConfirmDialog(
            viewModel::closeResetBoltConfirmDialog,
            {
                viewModel.closeResetBoltConfirmDialog()
                onBoltDirection()
            },
            stringResource(R.string.setting_bolt_direction),
            "",
            stringResource(R.string.global_confirm),
            stringResource(R.string.global_cancel),
            viewModel::closeResetBoltConfirmDialog,
        )
    }
    // unbindDevice must be set whenever showUnbindDialog is true, because the title reads its name
    // through !!. Confirming also needs unbindDevice.thingName and lockThingName to be non-null,
    // or the !! throws. The dialog is closed before unbindPlug is called.
    if (state.showUnbindDialog) {
        ConfirmDialog(
            viewModel::closeBindDialogDialog,
            {
                viewModel.closeBindDialogDialog()
                viewModel.unbindPlug(state.unbindDevice!!.thingName!!, viewModel.lockThingName!!)
            },
            stringResource(R.string.unbind_title, state.unbindDevice!!.name),
            "",
            stringResource(R.string.global_unbind),
            stringResource(R.string.global_cancel),
            viewModel::closeBindDialogDialog,
        )
    }
    // The flag is cleared first, so the toast and the navigation happen once per success; the
    // screen then goes to MemberHome.
    if (state.showUnbindSuccess) {
        viewModel.clearUnbindSuccess()
        Toast.makeText(context, stringResource(R.string.global_complete), Toast.LENGTH_SHORT).show()
        navController.navigate("MemberHome")
    }
}

/**
 * Draws the list of settings rows from its parameters only and reports taps through the callbacks.
 * Rows inside the isOnline block appear for the roles their checks allow. Lock features also need
 * the registry model to have that field, accepted by isSupported or isSupportedValue, which are
 * both imported from isKnownCode. The accessory plug and Wi-Fi setting rows are repeated for the
 * offline case with different status text, and the delete row is always shown.
 */
@Composable
fun WiFiVelnoNiaSettingsContent(
    state: SettingsUiState,
    deviceModel: String,
    registryResponse: RegistryGetResponse?,
    onNaviUpClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: (Boolean) -> Unit,
    onKeyValueEditClick: (Boolean) -> Unit,
    onEventLogClick: (String) -> Unit,
    onVacationModeClick: (Boolean) -> Unit,
    onAutoLockClick: (Boolean) -> Unit,
    onAutoLockDone: (Int) -> Unit,
    onStatusNotificationClick: (Boolean) -> Unit,
    onOfflineNotificationClick: (Boolean) -> Unit,
    onAutoOTAClick: (Boolean) -> Unit,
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
    activeMode: String,
    pairedPlug: String?,
    onResetBoltDirectionClick: () -> Unit,
    onWiFiSettingClick: () -> Unit,
    onFactoryResetClick: () -> Unit,
    onFirmwareUpdateClick: (String) -> Unit,
    accessorySettingClick: (String) -> Unit,
    isOnline: Boolean,
    modifier: Modifier = Modifier,
) {
    // Parsed again from registryResponse rather than passed in. It is null when no registry
    // response has arrived, and that hides every row that depends on the registry.
    val registryModel = registryResponse?.let { RegistryGetResponse.getRegistryModel(it) }
    val context = LocalContext.current
    // One title style shared by every row title.
    val titleStyle = TextStyle(
        color = colorResource(R.color.primary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )
    // Full-size white column. The top bar and the first divider stay fixed, and only the inner
    // column scrolls.
    Column(modifier = modifier.fillMaxSize().background(Color.White)) {
        SettingsTopAppBar(
            onNaviUpClick = onNaviUpClick,
            title = stringResource(R.string.toolbar_setting)
        )
        SettingsDivider()
        // rememberScrollState keeps the scroll position across recompositions, so toggling a
        // switch does not reset the list to the top.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // Resolved from deviceModel. Its traits decide whether the auto-OTA and
            // firmware-update rows appear, and its faqUrl string resource supplies the FAQ link.
            val firmwareModel = FirmwareModels.valueOf(deviceModel)
            // Rows from here to the end of this block appear only while online; the offline
            // variants come after it.
            if (isOnline) {
                SettingItem {
                    // Battery row: for example 35 maps to the low icon, 50 to the half icon and 70
                    // to the 75 icon. Any value outside 0..80, including negatives and values
                    // above 100, maps to the full icon.
                    Text(text = "${state.battery}%", style = titleStyle)
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.space_15)))
                    // Battery icon by charge level
                    val batteryIcon = when (state.battery) {
                        in 0..40 -> R.drawable.ic_battery_low
                        in 41..60 -> R.drawable.ic_battery_half
                        in 61..80 -> R.drawable.ic_battery_75
                        else -> R.drawable.ic_battery_full
                    }
                    Image(
                        painter = painterResource(batteryIcon),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen.space_20))
                    )
                }
                SettingsDivider()
                // Owners only, and only for models that supportsAccessoryPlug accepts. A null or
                // blank pairedPlug reads as not paired; otherwise, while online, it reads as
                // connected.
                if (hasOwnerRight(state.permission) && supportsAccessoryPlug(deviceModel)) {
                    val plugStatus = stringResource(
                        if (pairedPlug.isNullOrBlank()) R.string.setting_accessory_plug_not_paired
                        else R.string.setting_accessory_plug_connected
                    )
                    // The tap passes only thingName up; the screen builds the Accessory route from
                    // the plug type and id in state.
                    SettingItem(Modifier.clickable { accessorySettingClick(state.thingName) }) {
                        Text(text = stringResource(R.string.setting_accessory_plug), style = titleStyle)
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = plugStatus,
                            modifier = Modifier.padding(end = dimensionResource(R.dimen.space_5)),
                            style = TextStyle(color = colorResource(R.color.setting_text_grey), fontSize = 16.sp)
                        )
                        ArrowIcon()
                    }
                    SettingsDivider()
                }
                // The Wi-Fi setting row needs admin rights and a Wi-Fi activeMode; the same row is
                // repeated after this block for the offline case.
                if (hasAdminRight(state.permission) && isWiFiMode(activeMode)) {
                    SettingItem(Modifier.clickable(onClick = onWiFiSettingClick)) {
                        Text(text = stringResource(R.string.setting_wifi_setting), style = titleStyle)
                        Spacer(modifier = Modifier.weight(1f))
                        ArrowIcon()
                    }
                    SettingsDivider()
                }
                if (hasAdminRight(state.permission)) {
                    // Pattern for each lock feature: the row appears only when the registry model
                    // exists and the field is non-null and accepted by isSupported. The switch
                    // shows isEnabled of the current value, and a tap sends its negation, so the
                    // view model receives the wanted new state rather than the old one.
                    if (registryModel != null && registryModel.vacationMode?.let { isSupported(it) } == true) {
                        SwitchSettingItem(
                            stringResource(R.string.setting_vacation_mode),
                            isEnabled(registryModel.vacationMode),
                            { onVacationModeClick(!isEnabled(registryModel.vacationMode)) },
                            true,
                            titleStyle
                        )
                        SettingsDivider()
                    }
                }
                if (hasAdminRight(state.permission)) {
                    if (registryModel != null && registryModel.autoLock?.let { isSupported(it) } == true) {
                        // The expanded state comes from isAutoLockExpanded, while the edit
                        // callback toggles autoLockEditing through the screen. The delay falls
                        // back from autoLockDelay to autoLockDelayMin and then to 5: with delay
                        // null and min 10 the item shows 10, and with both null it shows 5.
                        AutoLockSettingItem(
                            registryResponse,
                            isEnabled(registryModel.autoLock),
                            state.isAutoLockExpanded,
                            { onEditClick(state.autoLockEditing) },
                            { onAutoLockClick(!isEnabled(registryModel.autoLock)) },
                            { onAutoLockDone(it) },
                            registryModel.autoLockDelay ?: registryModel.autoLockDelayMin ?: 5,
                            titleStyle
                        )
                        SettingsDivider()
                    }
                }
                if (hasAdminRight(state.permission) && isWiFiMode(activeMode)) {
                    // Status notification is read from registryResponse directly, not from the
                    // parsed model. A null value shows as off, so the first tap sends true.
                    SwitchSettingItem(
                        stringResource(R.string.setting_status_notification),
                        registryResponse?.statusNotification ?: false,
                        { onStatusNotificationClick(!(registryResponse?.statusNotification ?: false)) },
                        true,
                        titleStyle
                    )
                    SettingsDivider()
                }
                if (hasAdminRight(state.permission)) {
                    // Offline notification uses the same rule that null counts as off, but it
                    // needs only admin rights and no Wi-Fi activeMode.
                    SwitchSettingItem(
                        stringResource(R.string.setting_offline_notification),
                        registryResponse?.offlineNotify ?: false,
                        { onOfflineNotificationClick(!(registryResponse?.offlineNotify ?: false)) },
                        true,
                        titleStyle
                    )
                    SettingsDivider()
                }
                // Auto-OTA needs admin rights, a Wi-Fi activeMode and the WiFiFirmwareUpdate trait
                // before the registry field is checked at all.
                if (hasAdminRight(state.permission) && isWiFiMode(activeMode) &&
                    firmwareModel.traits.contains(SunionTraits.WiFiFirmwareUpdate)
                ) {
                    if (registryModel != null && registryModel.autoOTA?.let { isSupported(it) } == true) {
                        SwitchSettingItem(
                            stringResource(R.string.setting_auto_ota),
                            isEnabled(registryModel.autoOTA),
                            { onAutoOTAClick(!isEnabled(registryModel.autoOTA)) },
                            true,
                            titleStyle
                        )
                        // Explanatory text under the auto-OTA switch, inset by fixed start and end
                        // spaces and followed by a spacer before the divider.
                        Text(
                            text = stringResource(R.string.setting_auto_ota_content),
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    start = dimensionResource(R.dimen.space_29),
                                    end = dimensionResource(R.dimen.space_73)
                                ),
                            fontSize = 14.sp,
                            style = TextStyle(color = colorResource(R.color.primaryVariant))
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_10)))
                        SettingsDivider()
                    }
                }
                if (hasAdminRight(state.permission)) {
                    if (registryModel != null && registryModel.operatorVoice?.let { isSupported(it) } == true) {
                        // Operating sound compares toSettingValue of operatorVoice with
                        // SwitchState.OPEN.value instead of using isEnabled. A tap sends true when
                        // the current value is not OPEN and false when it is.
                        SwitchSettingItem(
                            stringResource(R.string.setting_operating_sound),
                            toSettingValue(registryModel.operatorVoice) == SwitchState.OPEN.value,
                            { onOperatorVoiceClick(toSettingValue(registryModel.operatorVoice) != SwitchState.OPEN.value) },
                            true,
                            titleStyle
                        )
                        SettingsDivider()
                    }
                }
                if (hasAdminRight(state.permission)) {
                    if (registryModel != null && registryModel.voiceType?.let { isSupportedValue(it) } == true) {
                        // voiceType 1 gives a plain switch, and any other supported type gives the
                        // level item. In the switch a null voiceValue counts as on, because null
                        // != 0; a tap then sends false, which the screen turns into
                        // setVoiceValue(0f). The level item shows a null voiceValue as 0f.
                        if (registryModel.voiceType != 1) {
                            KeyPressBeepSettingItem(
                                registryResponse,
                                titleStyle,
                                { onKeyPressBeepValue(it) },
                                registryModel.voiceValue?.toFloat() ?: 0f,
                                state.isKeyPressBeepExpanded,
                                { onKeyValueEditClick(state.keyPressBeepEditing) }
                            )
                        } else {
                            SwitchSettingItem(
                                stringResource(R.string.setting_keypress_beep),
                                registryModel.voiceValue != 0,
                                { onKeyPressBeepClick(registryModel.voiceValue == 0) },
                                true,
                                titleStyle
                            )
                        }
                        SettingsDivider()
                    }
                }
                if (hasAdminRight(state.permission)) {
                    // The preamble switch reports through onGuidingCodeClick, which the screen
                    // maps to setPreamble.
                    if (registryModel != null && registryModel.preamble?.let { isSupported(it) } == true) {
                        SwitchSettingItem(
                            stringResource(R.string.setting_preamble),
                            isEnabled(registryModel.preamble),
                            { onGuidingCodeClick(!isEnabled(registryModel.preamble)) },
                            true,
                            titleStyle
                        )
                        SettingsDivider()
                    }
                }
                if (hasAdminRight(state.permission)) {
                    if (registryModel != null && registryModel.virtualCode?.let { isSupported(it) } == true) {
                        SwitchSettingItem(
                            stringResource(R.string.setting_virtual),
                            isEnabled(registryModel.virtualCode),
                            { onVirtualCodeClick(!isEnabled(registryModel.virtualCode)) },
                            true,
                            titleStyle
                        )
                        SettingsDivider()
                    }
                }
                if (hasAdminRight(state.permission)) {
                    if (registryModel != null && registryModel.twoFA?.let { isSupported(it) } == true) {
                        SwitchSettingItem(
                            stringResource(R.string.setting_twoFA),
                            isEnabled(registryModel.twoFA),
                            { onTwoFAClick(!isEnabled(registryModel.twoFA)) },
                            true,
                            titleStyle
                        )
                        SettingsDivider()
                    }
                }
                if (hasAdminRight(state.permission)) {
                    // The fast-passage row is both gated by and displayed from
                    // showFastPassageMode.
                    if (registryModel != null && registryModel.showFastPassageMode?.let { isSupported(it) } == true) {
                        SwitchSettingItem(
                            stringResource(R.string.setting_fast_mode),
                            isEnabled(registryModel.showFastPassageMode),
                            { onFastPassageModeClick(!isEnabled(registryModel.showFastPassageMode)) },
                            true,
                            titleStyle
                        )
                        SettingsDivider()
                    }
                }
                if (hasAdminRight(state.permission)) {
                    if (registryModel != null && registryModel.sabbathMode?.let { isSupported(it) } == true) {
                        SwitchSettingItem(
                            stringResource(R.string.setting_sabbath_mode),
                            isEnabled(registryModel.sabbathMode),
                            { onSabbathModeClick(!isEnabled(registryModel.sabbathMode)) },
                            true,
                            titleStyle
                        )
                        SettingsDivider()
                    }
                }
                if (hasAdminRight(state.permission)) {
                    if (registryModel != null && registryModel.voiceLanguage?.let { isSupportedValue(it) } == true) {
                        // The language item receives the raw voiceLanguage. Its expanded and
                        // editing flags work like those of the auto-lock item.
                        LanguageSettingItem(
                            registryResponse,
                            titleStyle,
                            { onLanguageValue(it) },
                            registryModel.voiceLanguage,
                            state.isLanguageExpanded,
                            { onLanguageValueEditClick(state.languageEditing) }
                        )
                        SettingsDivider()
                    }
                }
                if (hasAdminRight(state.permission)) {
                    // The admin-code and event-log rows pass only thingName up; the screen adds
                    // the lock name, device name and lock index to the routes.
                    SettingItem(Modifier.clickable { onChangeAdminCodeClick(state.thingName) }) {
                        Text(text = stringResource(R.string.setting_admin_code), style = titleStyle)
                        Spacer(modifier = Modifier.weight(1f))
                        ArrowIcon()
                    }
                    SettingsDivider()
                }
                if (hasAdminRight(state.permission)) {
                    SettingItem(Modifier.clickable { onEventLogClick(state.thingName) }) {
                        Text(text = stringResource(R.string.setting_event_log), style = titleStyle)
                        Spacer(modifier = Modifier.weight(1f))
                        ArrowIcon()
                    }
                    SettingsDivider()
                }
                if (hasAdminRight(state.permission)) {
                    // The bolt-direction row has no arrow. The tap calls onBoltDirectionClick on
                    // the view model, and the caller's onBoltDirection runs only from the screen's
                    // confirm dialog.
                    if (registryModel != null && registryModel.direction?.let { isSupported(it) } == true) {
                        SettingItem(Modifier.clickable(onClick = onResetBoltDirectionClick)) {
                            Text(text = stringResource(R.string.setting_bolt_direction), style = titleStyle)
                        }
                        SettingsDivider()
                    }
                }
            }
            // Offline version of the accessory row, with the same owner and model checks; a paired
            // plug here reads as disconnected.
            if (!isOnline && hasOwnerRight(state.permission) && supportsAccessoryPlug(deviceModel)) {
                val plugStatus = stringResource(
                    if (pairedPlug.isNullOrBlank()) R.string.setting_accessory_plug_not_paired
                    else R.string.setting_accessory_plug_disconnected
                )
                SettingItem(Modifier.clickable { accessorySettingClick(state.thingName) }) {
                    Text(text = stringResource(R.string.setting_accessory_plug), style = titleStyle)
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = plugStatus,
                        modifier = Modifier.padding(end = dimensionResource(R.dimen.space_5)),
                        style = TextStyle(color = colorResource(R.color.setting_text_grey), fontSize = 16.sp)
                    )
                    ArrowIcon()
                }
                SettingsDivider()
            }
            // Offline Wi-Fi setting row with the same checks as the online one; the debug log
            // prints the resolved firmware model each time this row composes.
            if (!isOnline && hasAdminRight(state.permission) && isWiFiMode(activeMode)) {
                Timber.d("WiFiVelnoNiaSettingsScreen: $firmwareModel")
                SettingItem(Modifier.clickable(onClick = onWiFiSettingClick)) {
                    Text(text = stringResource(R.string.setting_wifi_setting), style = titleStyle)
                    Spacer(modifier = Modifier.weight(1f))
                    ArrowIcon()
                }
                SettingsDivider()
            }
            // Factory reset is for owners only and needs the lock online and in Wi-Fi mode. The
            // tap goes to onFactoryResetClick, and the confirmation dialog is drawn by the screen.
            if (isOnline && hasOwnerRight(state.permission) && isWiFiMode(activeMode)) {
                SettingItem(Modifier.clickable { onFactoryResetClick() }) {
                    Text(text = stringResource(R.string.setting_reset), style = titleStyle)
                }
                SettingsDivider()
            }
            // Shown in every state and to every role. The screen maps the tap to viewModel.delete,
            // and deleteLock runs only from the confirm dialog.
            SettingItem(Modifier.clickable(onClick = onDeleteClick)) {
                Text(text = stringResource(R.string.setting_delete_lock), style = titleStyle)
            }
            SettingsDivider()
            // The FAQ row shows when offline, or when online with admin rights.
            if (!isOnline || hasAdminRight(state.permission)) {
                SettingItem(
                    Modifier.clickable {
                        // The URL comes from a string resource on the firmware model, so each
                        // model can point to its own page.
                        val uri = Uri.parse(context.getString(firmwareModel.faqUrl))
                        // The cast below sits outside the try, so the context must be a
                        // MainActivity. disableDisconnectOnStop(5L) is called before the external
                        // activity starts.
                        val launchFAQIntent = Intent(Intent.ACTION_VIEW, uri)
                        (context as MainActivity).disableDisconnectOnStop(5L)
                        // If startActivity fails, for example because no app handles the URI, the
                        // error is logged and ignored, and the tap shows nothing.
                        try {
                            ContextCompat.startActivity(context, launchFAQIntent, null)
                        } catch (e: Throwable) {
                            Timber.e(e)
                        }
                    }
                ) {
                    Text(text = stringResource(R.string.support_faq), style = titleStyle)
                }
                SettingsDivider()
            }
            // Firmware update needs the lock online, admin rights and the WiFiFirmwareUpdate
            // trait; unlike auto-OTA, it does not require a Wi-Fi activeMode.
            if (isOnline && hasAdminRight(state.permission) &&
                firmwareModel.traits.contains(SunionTraits.WiFiFirmwareUpdate)
            ) {
                SettingItem(Modifier.clickable { onFirmwareUpdateClick(state.thingName) }) {
                    Text(text = stringResource(R.string.wifi_setting_ota), style = titleStyle)
                    Spacer(modifier = Modifier.weight(1f))
                    ArrowIcon()
                }
                SettingsDivider()
            }
            // Version footer for admins while online. It shows mcuVersion, or an empty string when
            // there is no registry model.
            if (isOnline && hasAdminRight(state.permission)) {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_10)))
                Row(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.space_28))) {
                    val versionTitleStyle = TextStyle(
                        color = MaterialTheme.colors.onBackground,
                        fontSize = 12.sp
                    )
                    val versionStyle = TextStyle(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal
                    )
                    Column {
                        Text(text = stringResource(R.string.setting_firmware_version), style = versionTitleStyle)
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_9)))
                        Text(text = registryModel?.mcuVersion ?: "", style = versionStyle)
                    }
                }
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_10)))
                SettingsDivider()
            }
        }
    }
}
