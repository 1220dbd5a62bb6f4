/*
 * Renders a device settings screen in Jetpack Compose and wires it to WiFiBCmdSettingsViewModel.
 * WiFiBCmdSettingsScreen collects the view model's uiState and registryResponse flows. It listens
 * to one-shot events to go home after a delete, unbind or factory reset, and it shows confirm,
 * disconnect, loading and toast feedback driven by flags in the state. WiFiBCmdSettingsContent
 * picks its rows from the device type, the owner flag and the unbind thing name, and passes every
 * tap to callbacks from the screen. Navigation targets are string routes whose path segments carry
 * the selected id, thing name, model and versions.
 */
@file:JvmName("WiFiBCmdSettingsScreenKt")

package com.vellemex.ikeyconnect.ui.settings.b_command.wifi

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.data.remote.api.SunionTraits
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.v3.R
import components.DotIndicator
import components.IKeyAlertDialog
import components.LoadingDialog
import components.SettingDivider
import components.SettingItem
import components.SettingTopBar
import app.ui.SwitchSettingItem
import app.settings.wifi.SettingsUiState
// This screen only gets the plug (type 1), whose bind and reset rows BindDeviceScreen expects (isBind = isTypeOne).
import app.connection.isBleSpeakingType as isBleType
import app.connection.isTypeOne as isWiFiType
import timber.log.Timber

@Composable
fun WiFiBCmdSettingsScreen(
    viewModel: WiFiBCmdSettingsViewModel,
    navController: NavController
) {

    // collectAsState().value subscribes this composable, so each new emission recomposes the
    // screen and re-checks every dialog flag below.
    val  uiState  = viewModel.uiState.collectAsState().value
    val  registryResponse  = viewModel.registryResponse.collectAsState().value

    // model is the PWG01 section only when the registry model is in the plug firmware list, and
    // null otherwise. In that null case the FirmwareUpdate route below gets the text "null" for
    // its mcu and rf segments.
    val model = if (FirmwareModels.supportPlugFirmwareModels().contains(registryResponse?.model)) {
        registryResponse?.PWG01
    } else {
        null
    }
    val context = LocalContext.current

    // Keyed on Unit, the collector starts once when the screen enters composition and is not
    // restarted by recomposition. DeleteFail only shows a toast and keeps the user here. Every
    // success event clears alerts before navigating, so no dialog flag carries over. Any other
    // event is ignored.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                WiFiBCmdSettingsEvent.DeleteSuccess -> {
                    viewModel.clearAlerts()
                    navController.navigate("MemberHome")
                }
                WiFiBCmdSettingsEvent.DeleteFail -> {
                    Toast.makeText(context, "DeleteLockFail", Toast.LENGTH_SHORT).show()
                }
                WiFiBCmdSettingsEvent.UnbindSuccess, WiFiBCmdSettingsEvent.FactoryResetSuccess -> {
                    viewModel.clearAlerts()
                    navController.navigate("MemberHome")
                }
                else -> Unit
            }
        }
    }

    // System back and the top bar's up arrow both go through leaveSettingPage. The pop happens
    // only inside the lambda handed to it.
    BackHandler {
        viewModel.leaveSettingPage {
            viewModel.clearAlerts()
            navController.popBackStack()
        }
    }

    // The registryResponse passed here comes from the separate flow. Content's own firmware check
    // instead uses deviceModel and state.registryResponse.
    WiFiBCmdSettingsContent(
        state = uiState,
        deviceModel = uiState.deviceModel,
        registryResponse = registryResponse,
        onNaviUpClick = {
            viewModel.leaveSettingPage {
                viewModel.clearAlerts()
                navController.popBackStack()
            }
        },
        onDeleteClick = viewModel::delete,
        onOfflineNotificationClick = { isChecked: Boolean ->
            viewModel.notifySettingsChanged(isChecked)
        },
        onWiFiSettingClick = {
            viewModel.closeOtherLink()
            navController.navigate("add_lock_wifi_list/${viewModel.selectedId}/true")

        },
        onFactoryResetClick = viewModel::onFactoryResetClick,
        onFirmwareUpdateClick = { thingName: String ->
            navController.navigate(
                "FirmwareUpdate/$thingName/${registryResponse?.model}/${model?.mcuVersion}/${model?.rfVersion}"
            )
        },
        onBindDeviceClick = { thingName: String ->
            navController.navigate(
                "BindDevice/$thingName/${uiState.deviceModel}/${viewModel.pendingCount}"
            )
        },
        onUnbindClick = viewModel::onUnbindClick,
        unbindDeviceThingName = viewModel.unbindDeviceThingName,
        isOwner = viewModel.isOwner
    )

    // Only the confirm lambda deletes. It clears the dialog flag first, then calls executeDelete.
    // The other two lambdas only close the dialog.
    if (uiState.showDeleteConfirmDialog) {
        IKeyAlertDialog(
            viewModel::closeDeleteConfirmDialog,
            {
                viewModel.closeDeleteConfirmDialog()
                viewModel.executeDelete()
            },
            stringResource(R.string.setting_delete_plug),
            stringResource(R.string.dialog_setting_delete_plug_confirm_message),
            stringResource(R.string.global_delete),
            stringResource(R.string.global_cancel),
            viewModel::closeDeleteConfirmDialog
        )
    }

    if (uiState.showFactoryResetDialog) {
        IKeyAlertDialog(
            viewModel::closeFactoryResetDialog,
            {
                viewModel.closeFactoryResetDialog()
                // Runs the delete and reports a factory reset failure through the toast message
                viewModel.factoryReset()
            },
            stringResource(R.string.setting_reset),
            stringResource(R.string.setting_factory_reset_alert_content),
            stringResource(R.string.global_reset),
            stringResource(R.string.global_cancel),
            viewModel::closeFactoryResetDialog
        )
    }

    // Shown on every composition while isConnected is false. The empty first lambda does nothing.
    // The only action clears alerts and goes to MemberHome.
    if (!uiState.isConnected) {
        IKeyAlertDialog(
            {},
            {
                viewModel.clearAlerts()
                navController.navigate("MemberHome")
            },
            stringResource(R.string.global_disconnect),
            "",
            stringResource(R.string.global_ok_uppercase)
        )
    }

    // The message is copied into toast before clearToastMessage runs. Once the cleared state is
    // emitted, recomposition finds an empty message, so the same toast is not shown twice.
    val toast = uiState.toastMessage
    if (toast.isNotEmpty()) {
        viewModel.clearToastMessage()
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
    }

    if (uiState.isLoading) {
        LoadingDialog("")
    }

    // Requires uiState.device and its thingName to be non-null whenever showBindDialog is true.
    // Otherwise the !! operators throw a NullPointerException while composing. The dialog is
    // closed before unbindDevice is called.
    if (uiState.showBindDialog) {
        IKeyAlertDialog(
            viewModel::closeBindDialogDialog,
            {
                viewModel.closeBindDialogDialog()
                viewModel.unbindDevice(uiState.device!!.thingName!!)
            },
            stringResource(R.string.unbind_title, uiState.device!!.name),
            "",
            stringResource(R.string.global_unbind),
            stringResource(R.string.global_cancel),
            viewModel::closeBindDialogDialog
        )
    }

    // resetUnbindComplete runs first so the flag clears and the toast and navigation fire once,
    // the same pattern as the toast message above.
    if (uiState.isUnbindComplete) {
        viewModel.resetUnbindComplete()
        Toast.makeText(context, stringResource(R.string.global_complete), Toast.LENGTH_SHORT).show()
        navController.navigate("MemberHome")
    }
}

@Composable
fun WiFiBCmdSettingsContent(
    state: SettingsUiState,
    deviceModel: String,
    registryResponse: RegistryGetResponse?,
    onNaviUpClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onOfflineNotificationClick: (Boolean) -> Unit,
    onWiFiSettingClick: () -> Unit,
    onFactoryResetClick: () -> Unit,
    onFirmwareUpdateClick: (String) -> Unit,
    onBindDeviceClick: (String) -> Unit,
    onUnbindClick: () -> Unit,
    unbindDeviceThingName: String?,
    isOwner: Boolean,
    modifier: Modifier = Modifier
) {
    // context is used by the FAQ row to resolve the URL string and to start the browser activity.
    val context = LocalContext.current
    val textStyle = TextStyle(
        color = colorResource(R.color.primary),
        fontSize = 16.sp,
        fontWeight = FontWeight.W600
    )
    // Same plug-list check as the screen, but keyed on deviceModel. The result feeds only the
    // firmware version text at the bottom.
    val model = if (FirmwareModels.supportPlugFirmwareModels().contains(deviceModel)) {
        state.registryResponse.PWG01
    } else {
        null
    }

    Column(modifier = modifier.fillMaxSize().background(Color.White)) {
        SettingTopBar(onNaviUpClick, title = stringResource(R.string.toolbar_setting))
        SettingDivider()
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // models supplies faqUrl for the FAQ row and the traits checked by the firmware update
            // row.
            val models = FirmwareModels.valueOf(deviceModel)
            // j2 decides every type-dependent row through isWiFiType and isBleType.
            val j2 = state.deviceType

            // Only the arrow image is clickable in this row. The other rows put clickable on the
            // whole SettingItem.
            if (isWiFiType(j2)) {
                Timber.d("WiFiBCmdSettingsScreen: $models")
                SettingItem {
                    Text(text = stringResource(R.string.setting_wifi_setting), style = textStyle)
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(R.drawable.ic_arrow_back),
                        contentDescription = null,
                        modifier = Modifier
                            .rotate(180f)
                            .size(dimensionResource(R.dimen.space_24))
                            .padding(4.dp)
                            .clickable(onClick = onWiFiSettingClick)
                    )
                }
                SettingDivider()
            }

            // The switch's own Boolean is ignored. The tap sends the negation of the registry's
            // offlineNotify, with null counted as false. For example, null shows off and a tap
            // sends true. The switch only changes once registryResponse is updated.
            if (isOwner && isWiFiType(j2)) {
                SwitchSettingItem(
                    stringResource(R.string.setting_offline_notification_plug),
                    registryResponse?.offlineNotify ?: false,
                    { _: Boolean ->
                        onOfflineNotificationClick(!(registryResponse?.offlineNotify ?: false))
                    },
                    true,
                    textStyle
                )
                SettingDivider()
            }

            // A null or blank unbindDeviceThingName leads to the Bind row, and only when
            // isBindable is true. Any other value leads to Unbind. For example, "" shows Bind if
            // bindable, while "abc" shows Unbind.
            if (isBleType(j2)) {
                Timber.d("onUnbindDeviceThingName: $unbindDeviceThingName")
                if (unbindDeviceThingName.isNullOrBlank()) {
                    if (state.isBindable) {
                        SettingItem(modifier = Modifier.clickable { onBindDeviceClick(state.thingName) }) {
                            Text(text = stringResource(R.string.setting_bind), style = textStyle)
                            Spacer(modifier = Modifier.weight(1f))
                            Image(
                                painter = painterResource(R.drawable.ic_arrow_back),
                                contentDescription = null,
                                modifier = Modifier
                                    .rotate(180f)
                                    .size(dimensionResource(R.dimen.space_24))
                                    .padding(4.dp)
                            )
                        }
                        SettingDivider()
                    }
                } else {
                    SettingItem(modifier = Modifier.clickable { onUnbindClick() }) {
                        Text(text = stringResource(R.string.global_unbind), style = textStyle)
                    }
                    SettingDivider()
                }
            }

            // Factory reset is offered to owners only, and only for the isBleType device type.
            if (isOwner && isBleType(j2)) {
                SettingItem(modifier = Modifier.clickable { onFactoryResetClick() }) {
                    Text(text = stringResource(R.string.setting_reset), style = textStyle)
                }
                SettingDivider()
            }

            // Delete appears for every device type and for owners and non-owners alike.
            SettingItem(modifier = Modifier.clickable(onClick = onDeleteClick)) {
                Text(text = stringResource(R.string.setting_delete_plug), style = textStyle)
            }
            SettingDivider()

            // FAQ shows for any non-owner, and for owners only when isWiFiType holds. For example,
            // an owner whose type is not Wi-Fi sees no FAQ row.
            if (!isOwner || isWiFiType(j2)) {
                SettingItem(modifier = Modifier.clickable {
                    val uri = Uri.parse(context.getString(models.faqUrl))
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    (context as MainActivity).disableDisconnectOnStop(5L)
                    // Any Throwable from starting the activity is logged and swallowed. An example
                    // is ActivityNotFoundException when no app handles ACTION_VIEW. The screen
                    // stays as it was.
                    try {
                        ContextCompat.startActivity(context, intent, null)
                    } catch (e: Throwable) {
                        Timber.e(e)
                    }
                }) {
                    Text(text = stringResource(R.string.support_faq), style = textStyle)
                }
                SettingDivider()
            }

            // Needs all three of owner, isWiFiType and the WiFiFirmwareUpdate trait. The
            // DotIndicator is drawn whenever the row is shown.
            if (isOwner && isWiFiType(j2) && models.traits.contains(SunionTraits.WiFiFirmwareUpdate)) {
                SettingItem(modifier = Modifier.clickable { onFirmwareUpdateClick(state.thingName) }) {
                    Text(text = stringResource(R.string.wifi_setting_ota), style = textStyle)
                    Spacer(modifier = Modifier.weight(1f))
                    DotIndicator()
                }
                SettingDivider()
            }

            // The firmware footer follows the same owner and isWiFiType rule as the offline
            // notification switch.
            if (isOwner && isWiFiType(j2)) {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_10)))
                Row(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.space_28))) {
                    val titleStyle = TextStyle(
                        color = MaterialTheme.colors.onPrimary,
                        fontSize = 12.sp
                    )
                    val versionStyle = TextStyle(
                        color = MaterialTheme.colors.onSecondary,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.W400
                    )
                    Column {
                        Text(text = stringResource(R.string.setting_firmware_version), style = titleStyle)
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_9)))
                        // If deviceModel is not in the plug firmware list or mcuVersion is not
                        // set, an empty version is shown.
                        Text(text = model?.mcuVersion ?: "", style = versionStyle)
                    }
                }
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_10)))
                SettingDivider()
            }
        }
    }
}
