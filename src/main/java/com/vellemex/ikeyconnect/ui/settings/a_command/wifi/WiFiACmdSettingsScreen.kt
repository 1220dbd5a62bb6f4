/*
 * Renders the settings page of a WiFi lock and connects its controls to WiFiACmdSettingsViewModel.
 * WiFiACmdSettingsRoute collects the view model's UI state and registry response and passes them
 * to WiFiACmdSettingsScreen. It also passes callbacks that either call view-model setters or
 * navigate, and it draws confirm dialogs, a loading screen and toasts according to flags in that
 * state. The screen picks its rows from three inputs: isNewCode, the user's role, and which
 * registry-model fields hold a known code. Every switch reads its shown value from the registry
 * data and sends the opposite value on click, so nothing is toggled locally.
 */
package com.vellemex.ikeyconnect.ui.settings.a_command.wifi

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
import androidx.compose.runtime.getValue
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
import app.ui.ArrowIndicator
import components.AutoLockSection
import components.ConfirmDialog
import app.ui.KeyPressVolumeContent
import components.LoadingScreen
import components.SettingDivider
import components.SettingItem
import components.SettingTopBar
import app.ui.SwitchSettingItem
import app.ble.endpoint.OnOffStatus as OnOffState
import app.connection.isKnownCode
import app.connection.isManagerOrOwnerRole
import app.connection.isOwnerRole
import app.connection.parseBoolCode
import app.connection.boolCodeToInt as parseIntCode
import app.wifi.settings.SettingsUiState
import timber.log.Timber
import app.connection.isKnownCode as isValidVoiceType

/**
 * Stateless settings list. Every value comes from state and registryGetResponse, and every action
 * goes out through a callback, so the caller decides what a click does. With isNewCode true, a
 * user below manager sees only the battery row and Delete. A manager also gets the lock feature
 * rows and FAQ, and an owner also gets factory reset.
 */
@Composable
fun WiFiACmdSettingsScreen(
    state: SettingsUiState,
    deviceModel: String,
    registryGetResponse: RegistryGetResponse?,
    onNaviUpClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: (Boolean) -> Unit,
    onKeyValueEditClick: (Boolean) -> Unit,
    onEventLogClick: (thingName: String) -> Unit,
    onVacationModeClick: (Boolean) -> Unit,
    onAutoLockClick: (Boolean) -> Unit,
    onAutoLockDone: (Int) -> Unit,
    onStatusNotificationClick: (Boolean) -> Unit,
    onOfflineNotificationClick: (Boolean) -> Unit,
    onKeyPressBeepClick: (Boolean) -> Unit,
    onKeyPressBeepValue: (Float) -> Unit,
    onOperatorVoiceClick: (Boolean) -> Unit,
    onGuidingCodeClick: (Boolean) -> Unit,
    onVirtualCodeClick: (Boolean) -> Unit,
    onTwoFAClick: (Boolean) -> Unit,
    onFastPassageModeClick: (Boolean) -> Unit,
    onChangeAdminCodeClick: (thingName: String) -> Unit,
    onResetBoltDirectionClick: () -> Unit,
    onWiFiSettingClick: () -> Unit,
    onFactoryResetClick: () -> Unit,
    onFirmwareUpdateClick: (thingName: String) -> Unit,
    isNewCode: Boolean,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Stays null until a registry response exists, and every row guarded by "model != null" stays
    // hidden until then.
    val model = registryGetResponse?.let { RegistryGetResponse.getRegistryModel(it) }
    val titleStyle = TextStyle(
        color = colorResource(id = R.color.primary),
        fontSize = 16.sp,
        fontWeight = FontWeight.W600,
    )
    Column(modifier = modifier.fillMaxSize().background(Color.White)) {
        SettingTopBar(
            onNaviUpClick = onNaviUpClick,
            title = stringResource(id = R.string.toolbar_setting),
        )
        SettingDivider()
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // This shadows the String parameter with the matching FirmwareModels constant. valueOf
            // throws IllegalArgumentException unless the string is exactly an enum constant name,
            // so the caller must pass such a name. The later FAQ and firmware-update rows read
            // faqUrl and traits from this enum.
            val deviceModel = FirmwareModels.valueOf(deviceModel)
            // The battery row and all per-feature rows exist only on this path. With isNewCode
            // false, only the WiFi row, Delete and FAQ can appear.
            if (isNewCode) {
                // 1. Battery
                SettingItem {
                    Text(text = "${state.battery}%", style = titleStyle)
                    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.space_15)))
                    // The ranges are inclusive. For example, 40 shows the low icon, 41 the half
                    // icon, 75 the 75 icon and 81 the full icon; any value no branch matches also
                    // falls to full.
                    val batteryIcon = when (state.battery) {
                        in 0..40 -> R.drawable.ic_battery_low
                        in 41..60 -> R.drawable.ic_battery_half
                        in 61..80 -> R.drawable.ic_battery_75
                        else -> R.drawable.ic_battery_full
                    }
                    Image(
                        painter = painterResource(id = batteryIcon),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(id = R.dimen.space_20)),
                    )
                }
                SettingDivider()
                // Users below manager get none of the feature rows. Within this path they see only
                // the battery row above.
                if (state.role.isManagerOrOwnerRole()) {
                    // 2. vacation Mode
                    if (model != null && model.vacationMode != null && model.vacationMode.isKnownCode()) {
                        SwitchSettingItem(
                            stringResource(id = R.string.setting_vacation_mode),
                            model.vacationMode.parseBoolCode(),
                            { onVacationModeClick(!model.vacationMode.parseBoolCode()) },
                            true,
                            titleStyle,
                        )
                        SettingDivider()
                    }
                    if (model != null && model.autoLock != null && model.autoLock.isKnownCode()) {
                        // The edit callback receives the current isAutoLockEditClicked value, so
                        // the view model decides the next edit state. The delay falls back to 5
                        // when the registry has no autoLockDelay.
                        AutoLockSection(
                            registryGetResponse,
                            model.autoLock.parseBoolCode(),
                            state.isAutoLockEditClicked,
                            { onEditClick(state.isAutoLockEditClicked) },
                            { onAutoLockClick(!model.autoLock.parseBoolCode()) },
                            { onAutoLockDone(it) },
                            model.autoLockDelay ?: 5,
                            titleStyle,
                        )
                        SettingDivider()
                    }
                    // Unlike the model-gated rows, both notification switches always show for
                    // managers and owners. They read straight from registryGetResponse and show
                    // off while it is null.
                    SwitchSettingItem(
                        stringResource(id = R.string.setting_status_notification),
                        registryGetResponse?.statusNotification ?: false,
                        { onStatusNotificationClick(!(registryGetResponse?.statusNotification ?: false)) },
                        true,
                        titleStyle,
                    )
                    SettingDivider()
                    SwitchSettingItem(
                        stringResource(id = R.string.setting_offline_notification),
                        registryGetResponse?.offlineNotify ?: false,
                        { onOfflineNotificationClick(!(registryGetResponse?.offlineNotify ?: false)) },
                        true,
                        titleStyle,
                    )
                    SettingDivider()
                    if (model != null && model.operatorVoice != null && model.operatorVoice.isKnownCode()) {
                        // This switch is on only when the decoded code equals
                        // OnOffState.OPEN.value. A click sends true exactly when it is currently
                        // not OPEN.
                        SwitchSettingItem(
                            stringResource(id = R.string.setting_operating_sound),
                            model.operatorVoice.parseIntCode() == OnOffState.OPEN.value,
                            { onOperatorVoiceClick(model.operatorVoice.parseIntCode() != OnOffState.OPEN.value) },
                            true,
                            titleStyle,
                        )
                        SettingDivider()
                    }
                    // isValidVoiceType is isKnownCode imported under another name, so this is the
                    // same known-code check used for the other fields.
                    if (model != null && model.voiceType != null && isValidVoiceType(model.voiceType)) {
                        // voiceType 1 gets a plain on/off beep switch, and every other known type
                        // gets the volume control. The divider below is shared by both branches.
                        if (model.voiceType != 1) {
                            // The volume control starts from voiceValue as a Float, or 0f when
                            // voiceValue is null. Its edit callback gets the current
                            // isKeyPressEditClicked flag, the same way auto-lock does.
                            KeyPressVolumeContent(
                                registryGetResponse,
                                titleStyle,
                                { onKeyPressBeepValue(it) },
                                model.voiceValue?.toFloat() ?: 0f,
                                state.isKeyPressEditClicked,
                                { onKeyValueEditClick(state.isKeyPressEditClicked) },
                            )
                        } else {
                            // The switch reads voiceValue != 0, so a null value shows as on, and a
                            // click then sends voiceValue == 0, which is false. The route turns
                            // true into 100f and false into 0f.
                            SwitchSettingItem(
                                stringResource(id = R.string.setting_keypress_beep),
                                model.voiceValue != 0,
                                { onKeyPressBeepClick(model.voiceValue == 0) },
                                true,
                                titleStyle,
                            )
                        }
                        SettingDivider()
                    }
                    if (model != null && model.preamble != null && model.preamble.isKnownCode()) {
                        SwitchSettingItem(
                            stringResource(id = R.string.setting_preamble),
                            model.preamble.parseBoolCode(),
                            { onGuidingCodeClick(!model.preamble.parseBoolCode()) },
                            true,
                            titleStyle,
                        )
                        SettingDivider()
                    }

                    if (model != null && model.virtualCode != null && model.virtualCode.isKnownCode()) {
                        SwitchSettingItem(
                            stringResource(id = R.string.setting_virtual),
                            model.virtualCode.parseBoolCode(),
                            { onVirtualCodeClick(!model.virtualCode.parseBoolCode()) },
                            true,
                            titleStyle,
                        )
                        SettingDivider()
                    }

                    if (model != null && model.twoFA != null && model.twoFA.isKnownCode()) {
                        SwitchSettingItem(
                            stringResource(id = R.string.setting_twoFA),
                            model.twoFA.parseBoolCode(),
                            { onTwoFAClick(!model.twoFA.parseBoolCode()) },
                            true,
                            titleStyle,
                        )
                        SettingDivider()
                    }

                    if (model != null && model.showFastPassageMode != null && model.showFastPassageMode.isKnownCode()) {
                        SwitchSettingItem(
                            stringResource(id = R.string.setting_fast_mode),
                            model.showFastPassageMode.parseBoolCode(),
                            { onFastPassageModeClick(!model.showFastPassageMode.parseBoolCode()) },
                            true,
                            titleStyle,
                        )
                        SettingDivider()
                    }

                    // Change admin code
                    SettingItem(modifier = Modifier.clickable { onChangeAdminCodeClick(state.thingName) }) {
                        // The weight(1f) spacer pushes the arrow to the row's right edge. The
                        // event-log and WiFi rows below use the same layout.
                        Text(text = stringResource(id = R.string.setting_admin_code), style = titleStyle)
                        Spacer(modifier = Modifier.weight(1f))
                        ArrowIndicator()
                    }
                    SettingDivider()

                    // The thing name goes to the callback, and the route builds the EventLog path
                    // from it.
                    SettingItem(modifier = Modifier.clickable { onEventLogClick(state.thingName) }) {
                        Text(text = stringResource(id = R.string.setting_event_log), style = titleStyle)
                        Spacer(modifier = Modifier.weight(1f))
                        ArrowIndicator()
                    }
                    SettingDivider()

                    // WiFi setting
                    SettingItem(modifier = Modifier.clickable(onClick = onWiFiSettingClick)) {
                        // This is the manager/owner WiFi row on the new-code path. The old-code
                        // path has its own copy further down.
                        Text(text = stringResource(id = R.string.setting_wifi_setting), style = titleStyle)
                        Spacer(modifier = Modifier.weight(1f))
                        ArrowIndicator()
                    }
                    SettingDivider()

                    // The row has no arrow because it does not navigate. The route sends the click
                    // to onBoltDirectionClick, and only the confirm dialog shown for
                    // showResetBoltConfirmDialog calls onBoltDirection.
                    if (model != null && model.direction != null && model.direction.isKnownCode()) {
                        SettingItem(modifier = Modifier.clickable(onClick = onResetBoltDirectionClick)) {
                            Text(text = stringResource(id = R.string.setting_bolt_direction), style = titleStyle)
                        }
                        SettingDivider()
                    }
                }
            }

            // With old code, managers and owners get only this WiFi row from the feature set. The
            // log prints the resolved enum constant, not the raw string.
            if (!isNewCode && state.role.isManagerOrOwnerRole()) {
                // WiFi setting
                Timber.d("WiFiACmdSettingsScreen: $deviceModel")
                SettingItem(modifier = Modifier.clickable(onClick = onWiFiSettingClick)) {
                    Text(text = stringResource(id = R.string.setting_wifi_setting), style = titleStyle)
                    Spacer(modifier = Modifier.weight(1f))
                    ArrowIndicator()
                }
                SettingDivider()
            }
            // Factory reset is limited to owners on the new-code path, a narrower gate than the
            // manager-or-owner rows.
            if (isNewCode && state.role.isOwnerRole()) {
                SettingItem(modifier = Modifier.clickable { onFactoryResetClick() }) {
                    Text(text = stringResource(id = R.string.setting_reset), style = titleStyle)
                }
                SettingDivider()
            }
            // Delete has no role or isNewCode check, so every user on either path sees it.
            SettingItem(modifier = Modifier.clickable(onClick = onDeleteClick)) {
                Text(text = stringResource(id = R.string.setting_delete_lock), style = titleStyle)
            }
            SettingDivider()
            // FAQ shows for every role with old code, but only for managers and owners with new
            // code.
            if (!isNewCode || state.role.isManagerOrOwnerRole()) {
                SettingItem(
                    modifier = Modifier.clickable {
                        // faqUrl is a string resource id on the firmware model enum, so the link
                        // comes from resources for that model.
                        val uri = Uri.parse(context.getString(deviceModel.faqUrl))
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        (context as MainActivity).disableDisconnectOnStop(5)
                        // Any failure to start the viewer, such as no app for ACTION_VIEW, is only
                        // logged, and the user sees nothing.
                        try {
                            ContextCompat.startActivity(context, intent, null)
                        } catch (e: Throwable) {
                            Timber.e(e)
                        }
                    },
                ) {
                    Text(text = stringResource(id = R.string.support_faq), style = titleStyle)
                }
                SettingDivider()
            }

            // The firmware row and the version block appear only when the resolved model lists
            // SunionTraits.WiFiFirmwareUpdate among its traits.
            if (isNewCode && state.role.isManagerOrOwnerRole() && deviceModel.traits.contains(SunionTraits.WiFiFirmwareUpdate)) {
                SettingItem(modifier = Modifier.clickable { onFirmwareUpdateClick(state.thingName) }) {
                    Text(text = stringResource(id = R.string.wifi_setting_ota), style = titleStyle)
                    Spacer(modifier = Modifier.weight(1f))
                    ArrowIndicator()
                }
                SettingDivider()
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_10)))
                Row(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.space_28))) {
                    val labelStyle = TextStyle(
                        color = MaterialTheme.colors.primary,
                        fontSize = 12.sp,
                    )
                    val versionStyle = TextStyle(
                        color = MaterialTheme.colors.primaryVariant,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.W400,
                    )
                    Column {
                        Text(text = stringResource(id = R.string.setting_firmware_version), style = labelStyle)
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_9)))
                        // The MCU version comes from the registry model and is blank while that
                        // model is null.
                        Text(text = model?.mcuVersion ?: "", style = versionStyle)
                    }
                }
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_10)))
                SettingDivider()
            }
        }
    }
}

/**
 * Connects WiFiACmdSettingsViewModel and navigation to the screen. Dialogs, the toast and the
 * loading overlay are drawn here from flags in uiState rather than inside the screen.
 */
@Composable
fun WiFiACmdSettingsRoute(
    viewModel: WiFiACmdSettingsViewModel,
    navController: NavController,
    onBoltDirection: () -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    val registryGetResponse by viewModel.registryGetResponse.collectAsState()
    // This decodes the registry model again here because the firmware-update route needs
    // mcuVersion and rfVersion, which the screen keeps to itself.
    val registryModel = registryGetResponse?.let { RegistryGetResponse.getRegistryModel(it) }
    val context = LocalContext.current
    // Handles one-off events sent by the view model
    LaunchedEffect(key1 = Unit) {
        // Each message from uiEvent both shows a toast and pops one back-stack entry. So every
        // event emitted there also leaves this page.
        viewModel.uiEvent.collect { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            navController.popBackStack()
        }
    }
    // The delete and factory-reset results go home (or say the delete failed).
    LaunchedEffect(key1 = Unit) { WiFiACmdScreenEffectLambda(viewModel, navController, context) }
    // System back and the top-bar up arrow both go through leaveSettingPage with the same pop. The
    // pop is handed to the view model as a callback rather than done directly.
    BackHandler {
        viewModel.leaveSettingPage { navController.popBackStack() }
    }

    // isNewCode is read from the view model on each recomposition, while deviceModel comes from
    // the collected UI state.
    WiFiACmdSettingsScreen(
        state = state,
        deviceModel = state.deviceModel,
        registryGetResponse = registryGetResponse,
        onNaviUpClick = { viewModel.leaveSettingPage { navController.popBackStack() } },
        onDeleteClick = viewModel::delete,
        onEditClick = { viewModel.onEditClick(it) },
        onKeyValueEditClick = { viewModel.onKeyValueEditClick(it) },
        onEventLogClick = { thingName ->
            navController.navigate("EventLog/$thingName/${Uri.encode(registryGetResponse?.deviceName)}/${state.deviceType}")
        },
        onVacationModeClick = { viewModel.setVacationMode(it) },
        onAutoLockClick = { viewModel.setAutoLock(it) },
        onAutoLockDone = { viewModel.setAutoLockDelay(it) },
        onStatusNotificationClick = { viewModel.setStatusNotification(it) },
        onOfflineNotificationClick = { viewModel.setOfflineNotification(it) },
        onKeyPressBeepClick = { viewModel.setVoiceValue(if (it) 100f else 0f) },
        onKeyPressBeepValue = { viewModel.setVoiceValue(it) },
        onOperatorVoiceClick = { viewModel.setOperatorVoice(it) },
        onGuidingCodeClick = { viewModel.setPreamble(it) },
        onVirtualCodeClick = { viewModel.setVirtualCode(it) },
        onTwoFAClick = { viewModel.setTwoFA(it) },
        onFastPassageModeClick = { viewModel.setFastPassageMode(it) },
        onChangeAdminCodeClick = { thingName ->
            navController.navigate("ChangeAdminCode/$thingName/${viewModel.deviceName}")
        },
        onResetBoltDirectionClick = viewModel::onBoltDirectionClick,
        onWiFiSettingClick = { viewModel.connectForWifiSetting(); navController.navigate("SettingScan/${viewModel.deviceIdentity}/true") },
        onFactoryResetClick = viewModel::onFactoryResetClick,
        onFirmwareUpdateClick = { thingName ->
            navController.navigate(
                "FirmwareUpdate/$thingName/${registryGetResponse?.model}/${registryModel?.mcuVersion}/${registryModel?.rfVersion}"
            )
        },
        isNewCode = viewModel.isNewCode,
    )
    // Dismiss and Cancel only close the dialog. Confirm closes it first and then calls deleteLock.
    if (state.showDeleteConfirmDialog) {
        ConfirmDialog(
            viewModel::closeDeleteConfirmDialog,
            {
                viewModel.closeDeleteConfirmDialog()
                viewModel.deleteLock()
            },
            stringResource(id = R.string.setting_delete_lock),
            stringResource(id = R.string.dialog_setting_delete_lock_confirm_message),
            stringResource(id = R.string.global_delete),
            stringResource(id = R.string.global_cancel),
            viewModel::closeDeleteConfirmDialog,
        )
    }
    // The factory-reset dialog mirrors the delete dialog: the dialog closes before
    // onFactoryResetDialogConfirm runs.
    if (state.showFactoryResetDialog) {
        ConfirmDialog(
            viewModel::closeFactoryResetDialog,
            {
                viewModel.closeFactoryResetDialog()
                viewModel.onFactoryResetDialogConfirm()
            },
            stringResource(id = R.string.setting_reset),
            stringResource(id = R.string.setting_factory_reset_alert_content),
            stringResource(id = R.string.global_reset),
            stringResource(id = R.string.global_cancel),
            viewModel::closeFactoryResetDialog,
        )
    }
    // The dismiss lambda is empty, so OK is the only way out. It disconnects, then pops back to
    // MemberHome and keeps MemberHome itself because inclusive is false.
    if (!state.isConnected) {
        ConfirmDialog(
            {},
            {
                viewModel.disconnect()
                navController.popBackStack("MemberHome", false)
            },
            stringResource(id = R.string.global_disconnect),
            "",
            stringResource(id = R.string.global_ok_uppercase),
        )
    }
    // This is an information dialog: dismissing does nothing, and only OK calls
    // closeVacationModeDialog.
    if (state.showVacationModeDialog) {
        ConfirmDialog(
            {},
            { viewModel.closeVacationModeDialog() },
            stringResource(id = R.string.setting_vacation_mode),
            stringResource(id = R.string.setting_vacation_mode_dialog_massage),
            stringResource(id = R.string.global_ok_uppercase),
        )
    }
    // The message is copied before clearing. It is cleared before the toast is shown so that the
    // next recomposition sees an empty string and does not show the same toast again.
    val toastMessage = state.toastMessage
    if (toastMessage.isNotEmpty()) {
        viewModel.clearToastMessage()
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }
    // The loading overlay is drawn with an empty message for as long as isLoading is true.
    if (state.isLoading) {
        LoadingScreen("")
    }
    // After confirming, the dialog closes and control passes to the onBoltDirection lambda
    // supplied by the route's caller. The view model is not called for this step.
    if (state.showResetBoltConfirmDialog) {
        ConfirmDialog(
            viewModel::closeResetBoltConfirmDialog,
            {
                viewModel.closeResetBoltConfirmDialog()
                onBoltDirection()
            },
            stringResource(id = R.string.setting_bolt_direction),
            "",
            stringResource(id = R.string.global_confirm),
            stringResource(id = R.string.global_cancel),
            viewModel::closeResetBoltConfirmDialog,
        )
    }
}
