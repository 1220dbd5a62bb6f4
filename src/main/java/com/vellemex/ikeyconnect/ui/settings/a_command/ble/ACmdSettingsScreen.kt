/*
 * Renders a Compose settings screen for a lock and sends the user's choices back to
 * ACmdSettingsViewModel. ACmdSettingsScreen collects the view model's UI state and registry state,
 * turns one-shot events into navigation or toasts, and puts the dialogs on top that the state
 * flags switch on. ACmdSettingsContent is stateless: each row reads its current value from the
 * registry response and hands the requested new value to a callback. Most rows appear only for
 * admins whose role is manageable and whose lock config reports the feature as supported. Back
 * navigation always goes through viewModel.leaveSettings, so the view model decides when the
 * screen is popped.
 */
package com.vellemex.ikeyconnect.ui.settings.a_command.ble

import acmd.settings.flow.SettingsUiState as ACmdSettingsUiState
import acmd.settings.flow.copy
import android.Manifest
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
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.v3.R
import components.AutoLockSettingItem
import components.ConfirmAlertDialog
import components.ForwardIcon
import components.InputAlertDialog
import components.KeyPressBeepSettingItem
import components.LoadingDialog
import components.SettingDivider
import components.SettingItem
import components.SettingToolbar
import app.ui.SwitchSettingItem
import app.connection.parseBoolCode as asBoolean
import app.connection.boolCodeToInt as asInt
import app.connection.isManagerOrOwnerRole as isManageable
import app.connection.isWifiModel as supportsWifi
import kotlinx.coroutines.flow.update
import app.ble.endpoint.OnOffStatus as SwitchStatus
import timber.log.Timber
import app.ble.codec.isSupported

@OptIn(ExperimentalPermissionsApi::class, ExperimentalComposeUiApi::class)
@Composable
fun ACmdSettingsScreen(
    viewModel: ACmdSettingsViewModel,
    navController: NavController,
    onBoltDirection: () -> Unit,
) {
    // Both flows are read with collectAsState, so every new emission recomposes the screen with
    // fresh values for the content and the dialogs.
    val uiState = viewModel.uiState.collectAsState().value
    val aCmdIoTState = viewModel.registryState.collectAsState().value
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)
    // Remembers that the Wi-Fi item was tapped, so a later permission grant can finish that
    // navigation.
    var isScanClicked by remember { mutableStateOf(false) }

    // Continue to the scan screen once the camera permission asked for by the Wi-Fi item is granted
    LaunchedEffect(cameraPermissionState.status.isGranted) {
        // The effect also runs on first composition, where isScanClicked is still false, so the
        // screen does not open the scanner on its own.
        if (isScanClicked && cameraPermissionState.status.isGranted) {
            navController.navigate("SettingScan/${viewModel.macAddress}/true")
        }
    }

    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, the collector starts once when the screen enters composition and stays active
    // until the screen leaves it.
    LaunchedEffect(Unit) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is ACmdSettingsUiEvent.Navigate -> navController.navigate(event.route)
                is ACmdSettingsUiEvent.ShowToast ->
                    Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // The system back gesture and the toolbar's up arrow both call leaveSettings with the pop as a
    // callback, so the view model can run its exit work before the back stack changes.
    BackHandler {
        viewModel.leaveSettings { navController.popBackStack() }
    }

    // The content receives only plain values and lambdas, and all view model and navigation access
    // stays in this function.
    ACmdSettingsContent(
        state = uiState,
        deviceModel = uiState.deviceModel,
        aCmdIoTState = aCmdIoTState,
        onNaviUpClick = {
            viewModel.leaveSettings { navController.popBackStack() }
        },
        onDeleteClick = viewModel::delete,
        onEditClick = { isEditing ->
            viewModel.mutableUiState.update { it.copy(isAutoLockEditClicked = !isEditing) }
        },
        onKeyValueEditClick = { isEditing ->
            viewModel.mutableUiState.update { it.copy(isKeyPressEditClicked = !isEditing) }
        },
        onEventLogClick = { thingName ->
            navController.navigate(
                "EventLog/$thingName/${Uri.encode(uiState.registryGetResponse.deviceName)}/${uiState.eventLogType}",
            )
        },
        onVacationModeClick = { viewModel.setVacationMode(it) },
        onAutoLockClick = { viewModel.setAutoLock(it) },
        onAutoLockDone = { viewModel.setAutoLockDelay(it) },
        onKeyPressBeepClick = { viewModel.setKeyPressBeepVolume(if (it) 100.0F else 0.0F) },
        onKeyPressBeepValue = { viewModel.setKeyPressBeepVolume(it) },
        onOperatorVoiceClick = { viewModel.setOperatorVoice(it) },
        onGuidingCodeClick = { viewModel.setGuidingCode(it) },
        onVirtualCodeClick = { viewModel.setVirtualCode(it) },
        onTwoFAClick = { viewModel.setTwoFA(it) },
        onFastPassageModeClick = { viewModel.setFastPassageMode(it) },
        onChangeAdminCodeClick = {
            navController.navigate("ChangeAdminCode/$it/${viewModel.deviceType}")
        },
        onResetBoltDirectionClick = viewModel::onBoltDirectionClick,
        onWiFiSettingClick = {
            isScanClicked = true
            if (cameraPermissionState.status.isGranted) {
                (context as MainActivity).disableDisconnectOnStop(5L)
                // The MAC address and the literal "true" become path segments of the scan route.
                navController.navigate("SettingScan/${viewModel.macAddress}/true")
            } else {
                // The click sets the flag and requests the permission. The screen moves on once
                // the permission is granted.
                cameraPermissionState.launchPermissionRequest()
            }
        },
        onFactoryResetClick = viewModel::onFactoryResetClick,
        isAdmin = viewModel.isAdmin,
    )

    // The dismiss action and the cancel action both close the dialog, so only the confirm action
    // starts a delete.
    if (uiState.showDeleteConfirmDialog) {
        ConfirmAlertDialog(
            viewModel::closeDeleteConfirmDialog,
            {
                // The dialog is closed before executeDelete runs, so it does not stay on screen
                // while the delete is in progress.
                viewModel.closeDeleteConfirmDialog()
                viewModel.executeDelete()
            },
            stringResource(id = R.string.setting_delete_lock),
            stringResource(id = R.string.dialog_setting_delete_lock_confirm_message),
            stringResource(id = R.string.global_delete),
            stringResource(id = R.string.global_cancel),
            viewModel::closeDeleteConfirmDialog,
        )
    }

    if (uiState.showFactoryResetDialog) {
        // The admin code field is backed by viewModel.adminCode, and onFactoryResetDialogConfirm
        // runs only after the dialog is closed.
        InputAlertDialog(
            viewModel::closeFactoryResetDialog,
            {
                viewModel.closeFactoryResetDialog()
                viewModel.onFactoryResetDialogConfirm()
            },
            stringResource(id = R.string.setting_reset),
            stringResource(id = R.string.setting_factory_reset_alert_content),
            stringResource(id = R.string.global_admin_code),
            viewModel.adminCode.value,
            { code ->
                // The admin code takes digits only, at most 8 of them
                if (code.length <= 8 && code.all { it.isDigit() }) {
                    // A rejected edit is simply not stored, so the field keeps its last accepted
                    // text; for example "123456789" or "12a" leaves the previous value in place.
                    viewModel.mutableAdminCode.value = code
                }
            },
            stringResource(id = R.string.global_reset),
            stringResource(id = R.string.global_cancel),
            viewModel::closeFactoryResetDialog,
            KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            KeyboardActions(onDone = { keyboardController?.hide() }),
        )
    }

    // The dismiss action is a no-op, so the user can leave this dialog only by pressing OK. That
    // disconnects and pops back to MemberHome, and false keeps MemberHome itself on the stack.
    if (!uiState.isConnected) {
        ConfirmAlertDialog(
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

    // Only the OK action clears showVacationModeRemind, so dismissing the dialog another way
    // leaves it shown.
    if (uiState.showVacationModeRemind) {
        ConfirmAlertDialog(
            {},
            {
                viewModel.mutableUiState.update { it.copy(showVacationModeRemind = false) }
            },
            stringResource(id = R.string.setting_vacation_mode),
            stringResource(id = R.string.setting_vacation_mode_dialog_massage),
            stringResource(id = R.string.global_ok_uppercase),
        )
    }

    val toastMessage = uiState.toastMessage
    if (toastMessage.isNotEmpty()) {
        // The message is cleared in state before the toast is shown, so the next recomposition
        // sees an empty string and does not show the same toast again.
        viewModel.mutableUiState.update { it.copy(toastMessage = "") }
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }

    // The loading dialog is shown for as long as isLoading is true and has no text.
    if (uiState.isLoading) {
        LoadingDialog("")
    }

    if (uiState.showResetBoltConfirmDialog) {
        // Confirming closes the dialog and then calls the onBoltDirection lambda supplied by the
        // caller. Cancel and dismiss only close it.
        ConfirmAlertDialog(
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

/**
 * Lays out the settings list without holding any state of its own. Each switch shows the value
 * decoded from aCmdIoTState's KDW00 block, using false when any link is null, and its click passes
 * the opposite value to the matching callback. The edit toggles pass the current edit flag, and
 * the caller stores its negation.
 */
@Composable
fun ACmdSettingsContent(
    state: ACmdSettingsUiState,
    deviceModel: String,
    aCmdIoTState: RegistryGetResponse?,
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
    onChangeAdminCodeClick: (String) -> Unit,
    onResetBoltDirectionClick: () -> Unit,
    onWiFiSettingClick: () -> Unit,
    onFactoryResetClick: () -> Unit,
    isAdmin: Boolean,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // One shared title style is built here and passed to every row, so all row labels look the
    // same.
    val titleStyle = TextStyle(
        color = colorResource(id = R.color.primary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
    )

    Column(modifier = modifier.fillMaxSize().background(Color.White)) {
        SettingToolbar(
            onNaviUpClick = onNaviUpClick,
            title = stringResource(id = R.string.toolbar_setting),
        )
        SettingDivider()
        // The column scrolls vertically, so the list still works when it is taller than the
        // screen.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // Resolved on each composition from the device model string. Only the FAQ row below
            // uses it, to find its faqUrl resource.
            val manufacturerMatchModel = FirmwareModels.valueOf(deviceModel)

            // Everything in this block is hidden from non-admins. For them the list starts at the
            // delete row.
            if (isAdmin) {
                SettingItem {
                    Text(text = "${state.battery}%", style = titleStyle)
                    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.space_15)))
                    // The battery text is parsed with toIntOrNull. For example, "35" shows the low
                    // icon, "55" the half icon and "75" the 75 icon. Values above 80, negative
                    // values and non-numeric text such as "" all fall through to the full icon.
                    Image(
                        painter = when (state.battery.toIntOrNull()) {
                            in 0..40 -> painterResource(id = R.drawable.ic_battery_low)
                            in 41..60 -> painterResource(id = R.drawable.ic_battery_half)
                            in 61..80 -> painterResource(id = R.drawable.ic_battery_75)
                            else -> painterResource(id = R.drawable.ic_battery_full)
                        },
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(id = R.dimen.space_20)),
                    )
                }
                SettingDivider()

                val lockConfig = state.lockConfig
                // Every feature row needs a manageable role, a non-null lockConfig and isSupported
                // on that feature's config field. lockConfig is copied into a local val first so
                // the null check smart-casts it for the calls that follow.
                if (state.lockPermission.isManageable() && lockConfig != null && lockConfig.vacationMode.isSupported()) {
                    SwitchSettingItem(
                        stringResource(id = R.string.setting_vacation_mode),
                        aCmdIoTState?.KDW00?.vacationMode?.asBoolean() ?: false,
                        { onVacationModeClick(!(aCmdIoTState?.KDW00?.vacationMode?.asBoolean() ?: false)) },
                        true,
                        titleStyle,
                    )
                    SettingDivider()
                }

                if (state.lockPermission.isManageable() && lockConfig != null && lockConfig.autoLock.isSupported()) {
                    // The edit lambda passes the current isAutoLockEditClicked, which the screen
                    // negates to toggle edit mode. The delay shown is autoLockDelay, or
                    // autoLockDelayMin when that is null, or 5 when both are null.
                    AutoLockSettingItem(
                        aCmdIoTState,
                        aCmdIoTState?.KDW00?.autoLock?.asBoolean() ?: false,
                        state.isAutoLockEditClicked,
                        { onEditClick(state.isAutoLockEditClicked) },
                        { onAutoLockClick(!(aCmdIoTState?.KDW00?.autoLock?.asBoolean() ?: false)) },
                        { onAutoLockDone(it) },
                        aCmdIoTState?.KDW00?.autoLockDelay
                            ?: aCmdIoTState?.KDW00?.autoLockDelayMin
                            ?: 5,
                        titleStyle,
                    )
                    SettingDivider()
                }

                if (state.lockPermission.isManageable() && lockConfig != null && lockConfig.operatingSound.isSupported()) {
                    // Unlike the other switches, operating sound is on only when the decoded int
                    // equals SwitchStatus.OPEN.value. The click sends true exactly when the
                    // current value is not OPEN, and that includes a missing registry value.
                    SwitchSettingItem(
                        stringResource(id = R.string.setting_operating_sound),
                        aCmdIoTState?.KDW00?.operatorVoice?.asInt() == SwitchStatus.OPEN.value,
                        {
                            onOperatorVoiceClick(
                                aCmdIoTState?.KDW00?.operatorVoice?.asInt() != SwitchStatus.OPEN.value,
                            )
                        },
                        true,
                        titleStyle,
                    )
                    SettingDivider()
                }

                if (state.lockPermission.isManageable() && lockConfig != null && lockConfig.soundType.isSupported()) {
                    // Sound type 1 is a plain on/off beep, the others take a volume
                    if (lockConfig.soundType == 1) {
                        // A voiceValue of 0, or a missing one, counts as off. The click sends true
                        // only when the current value is 0, and the screen turns that into volume
                        // 100; turning it off sends volume 0.
                        SwitchSettingItem(
                            stringResource(id = R.string.setting_keypress_beep),
                            (aCmdIoTState?.KDW00?.voiceValue ?: 0) != 0,
                            { onKeyPressBeepClick((aCmdIoTState?.KDW00?.voiceValue ?: 0) == 0) },
                            true,
                            titleStyle,
                        )
                    } else {
                        // The slider starts from voiceValue as a float, or 0 when it is missing.
                        // Each value chosen is passed straight to setKeyPressBeepVolume.
                        KeyPressBeepSettingItem(
                            aCmdIoTState,
                            titleStyle,
                            { onKeyPressBeepValue(it) },
                            aCmdIoTState?.KDW00?.voiceValue?.toFloat() ?: 0.0F,
                            state.isKeyPressEditClicked,
                            { onKeyValueEditClick(state.isKeyPressEditClicked) },
                        )
                    }
                    SettingDivider()
                }

                if (state.lockPermission.isManageable() && lockConfig != null && lockConfig.guidingCode.isSupported()) {
                    // The guiding code switch reads and toggles the registry's preamble field.
                    SwitchSettingItem(
                        stringResource(id = R.string.setting_preamble),
                        aCmdIoTState?.KDW00?.preamble?.asBoolean() ?: false,
                        { onGuidingCodeClick(!(aCmdIoTState?.KDW00?.preamble?.asBoolean() ?: false)) },
                        true,
                        titleStyle,
                    )
                    SettingDivider()
                }

                if (state.lockPermission.isManageable() && lockConfig != null && lockConfig.virtualCode.isSupported()) {
                    SwitchSettingItem(
                        stringResource(id = R.string.setting_virtual),
                        aCmdIoTState?.KDW00?.virtualCode?.asBoolean() ?: false,
                        { onVirtualCodeClick(!(aCmdIoTState?.KDW00?.virtualCode?.asBoolean() ?: false)) },
                        true,
                        titleStyle,
                    )
                    SettingDivider()
                }

                if (state.lockPermission.isManageable() && lockConfig != null && lockConfig.twoFA.isSupported()) {
                    SwitchSettingItem(
                        stringResource(id = R.string.setting_twoFA),
                        aCmdIoTState?.KDW00?.twoFA?.asBoolean() ?: false,
                        { onTwoFAClick(!(aCmdIoTState?.KDW00?.twoFA?.asBoolean() ?: false)) },
                        true,
                        titleStyle,
                    )
                    SettingDivider()
                }

                if (state.lockPermission.isManageable() && lockConfig != null && lockConfig.fastPassageMode.isSupported()) {
                    // The fast passage switch reads the showFastPassageMode field and sends its
                    // negation.
                    SwitchSettingItem(
                        stringResource(id = R.string.setting_fast_mode),
                        aCmdIoTState?.KDW00?.showFastPassageMode?.asBoolean() ?: false,
                        {
                            onFastPassageModeClick(
                                !(aCmdIoTState?.KDW00?.showFastPassageMode?.asBoolean() ?: false),
                            )
                        },
                        true,
                        titleStyle,
                    )
                    SettingDivider()
                }

                // Navigation rows need only a manageable role. They do not check lockConfig, so
                // they still show while the config is null.
                if (state.lockPermission.isManageable()) {
                    SettingItem(Modifier.clickable { onChangeAdminCodeClick(state.thingName) }) {
                        Text(text = stringResource(id = R.string.setting_admin_code), style = titleStyle)
                        Spacer(modifier = Modifier.weight(1f))
                        ForwardIcon()
                    }
                    SettingDivider()
                }

                if (state.lockPermission.isManageable()) {
                    // The event log route also carries the device name from uiState, encoded with
                    // Uri.encode so that characters such as slashes or spaces cannot split the
                    // route.
                    SettingItem(Modifier.clickable { onEventLogClick(state.thingName) }) {
                        Text(text = stringResource(id = R.string.setting_event_log), style = titleStyle)
                        Spacer(modifier = Modifier.weight(1f))
                        ForwardIcon()
                    }
                    SettingDivider()
                }

                // The Wi-Fi row also depends on supportsWifi for the model string. Its click may
                // first request the camera permission before the scan screen opens.
                if (state.lockPermission.isManageable() && deviceModel.supportsWifi()) {
                    SettingItem(Modifier.clickable(onClick = onWiFiSettingClick)) {
                        Text(text = stringResource(id = R.string.setting_wifi_setting), style = titleStyle)
                        Spacer(modifier = Modifier.weight(1f))
                        ForwardIcon()
                    }
                    SettingDivider()
                }

                if (state.lockPermission.isManageable() && lockConfig != null && lockConfig.boltDirection.isSupported()) {
                    // This row only calls onBoltDirectionClick on the view model. The confirm
                    // dialog in the screen then runs the caller's onBoltDirection.
                    SettingItem(Modifier.clickable(onClick = onResetBoltDirectionClick)) {
                        Text(text = stringResource(id = R.string.setting_bolt_direction), style = titleStyle)
                    }
                    SettingDivider()
                }
            }

            // This row sits outside the admin block above but checks the same two conditions
            // again, so it appears only for a manageable admin.
            if (isAdmin && state.lockPermission.isManageable()) {
                SettingItem(Modifier.clickable { onFactoryResetClick() }) {
                    Text(text = stringResource(id = R.string.setting_reset), style = titleStyle)
                }
                SettingDivider()
            }

            // The delete row has no role check, so every user sees it. Tapping it calls
            // viewModel.delete, which controls whether the confirm dialog appears.
            SettingItem(Modifier.clickable(onClick = onDeleteClick)) {
                Text(text = stringResource(id = R.string.setting_delete_lock), style = titleStyle)
            }
            SettingDivider()

            // The FAQ row is shown to every non-admin and to manageable admins, so only an admin
            // whose role is not manageable misses it.
            if (!isAdmin || state.lockPermission.isManageable()) {
                SettingItem(
                    Modifier.clickable {
                        // The FAQ address is a string resource chosen by the firmware model, and
                        // it is opened through an ACTION_VIEW intent.
                        val uri = Uri.parse(context.getString(manufacturerMatchModel.faqUrl))
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        (context as MainActivity).disableDisconnectOnStop(5L)
                        // Any Throwable from starting the activity, such as
                        // ActivityNotFoundException when no app can open the link, is logged with
                        // Timber instead of crashing the screen.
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
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_10)))
            }

            // The firmware version footer uses the same condition as the factory reset row.
            if (isAdmin && state.lockPermission.isManageable()) {
                Row(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.space_28))) {
                    val versionTitleStyle = TextStyle(
                        color = MaterialTheme.colors.onBackground,
                        fontSize = 12.sp,
                    )
                    val versionStyle = TextStyle(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                    )
                    Column {
                        Text(
                            text = stringResource(id = R.string.setting_firmware_version),
                            style = versionTitleStyle,
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_9)))
                        // The version is read from the UI state's registryGetResponse rather than
                        // from aCmdIoTState, and it is shown as empty text when KDW00 or
                        // mcuVersion is null.
                        Text(text = state.registryGetResponse.KDW00?.mcuVersion ?: "", style = versionStyle)
                    }
                }
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_10)))
                SettingDivider()
            }
        }
    }
}
