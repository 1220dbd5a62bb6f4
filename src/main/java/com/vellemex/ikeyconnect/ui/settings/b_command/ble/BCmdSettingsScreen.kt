/*
 * Shows the settings screen for a connected device and connects its rows to a view model.
 * BCmdSettingsScreen collects the view model's UI state and registry state. It reacts to one-shot
 * events about delete and factory reset, and passes callbacks down to SettingsContent.
 * SettingsContent picks which rows to show from pendingFlag, the permission role and the device
 * model. Confirm dialogs, a disconnect dialog, a toast and a loading overlay are drawn on top,
 * each driven by a flag or value in the UI state.
 */
package com.vellemex.ikeyconnect.ui.settings.b_command.ble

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
import androidx.compose.runtime.getValue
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
import app.settings.bcmd.copy
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.data.remote.api.SunionTraits
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.v3.R
import components.ArrowForwardIcon
import components.BackTopAppBar
import components.ConfirmAlertDialog
import components.ListDivider
import components.LoadingDialog
import components.SettingItem
import kotlinx.coroutines.flow.update
import timber.log.Timber
import app.settings.bcmd.SettingsUiState
import app.connection.isManagerOrOwnerRole
import app.connection.isWifiModel

/**
 * Holds no state of its own: every action goes out through a callback, and row visibility depends
 * only on its parameters. The delete row is always shown. The Wi-Fi, reset, firmware-update and
 * version rows all need pendingFlag plus a manager or owner role. The FAQ row uses the opposite
 * test on pendingFlag.
 */
@Composable
fun SettingsContent(
    state: SettingsUiState,
    deviceModel: String,
    registryGetResponse: RegistryGetResponse?,
    onNaviUpClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onWiFiSettingClick: () -> Unit,
    onFactoryResetClick: () -> Unit,
    onFirmwareUpdateClick: (String) -> Unit,
    pendingFlag: Boolean,
    modifier: Modifier = Modifier
) {
    // The PWG01 block is used only when the registry model is in the supported plug firmware list.
    // A null response or an unlisted model gives null, so the firmware version text further down
    // falls back to an empty string.
    val registryPwg01Content = registryGetResponse?.let {
            if (FirmwareModels.supportPlugFirmwareModels().contains(it.model)) {
                it.PWG01
            } else { null }
        }
    val context = LocalContext.current
    val lockPermission = state.lockPermission
    val textStyle = TextStyle(
        color = colorResource(R.color.primary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    )

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        BackTopAppBar(
            onNaviUpClick = onNaviUpClick,
            title = stringResource(R.string.toolbar_setting),
        )
        ListDivider()

        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // The model entry found for deviceModel supplies the FAQ link through faqUrl and the
            // firmware-update check through traits.
            val isSunionBleModel = FirmwareModels.valueOf(deviceModel)
            //People with readonly don't need to see these cells.
            if (pendingFlag && isManagerOrOwnerRole(lockPermission)) {
                // The Wi-Fi row also needs a model that isWifiModel accepts, so a manager on a
                // model it rejects sees only the reset row in this block.
                if (isWifiModel(deviceModel)) {
                    SettingItem(modifier = Modifier.clickable(onClick = onWiFiSettingClick)) {
                        Text(
                            text = stringResource(R.string.setting_wifi_setting),
                            style = textStyle
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        // The back-arrow drawable is turned 180 degrees so it points forward, like
                        // a "go to" arrow.
                        Image(
                            painter = painterResource(R.drawable.ic_arrow_back),
                            contentDescription = null,
                            modifier = Modifier
                                .rotate(180f)
                                .size(dimensionResource(R.dimen.space_24))
                                .padding(4.dp)
                        )
                    }
                    ListDivider()
                }
                if (isManagerOrOwnerRole(lockPermission)) {
                    SettingItem(modifier = Modifier.clickable(onClick = { onFactoryResetClick() })) {
                        Text(
                            text = stringResource(R.string.setting_reset),
                            style = textStyle
                        )
                    }
                    ListDivider()
                }
            }

            // This row has no condition, so every role sees it whatever pendingFlag is.
            SettingItem(modifier = Modifier.clickable(onClick = onDeleteClick)) {
                Text(
                    text = stringResource(R.string.setting_delete_plug),
                    style = textStyle
                )
            }
            ListDivider()

            // A read-only user sees the FAQ row only while pendingFlag is false. For example,
            // pendingFlag true with a read-only role hides it, while pendingFlag false shows it to
            // every role.
            if (!pendingFlag || isManagerOrOwnerRole(lockPermission)) {
                // Opens the model's FAQ page outside the app
                SettingItem(
                    modifier = Modifier.clickable(onClick = {
                        val uri = Uri.parse(context.getString(isSunionBleModel.faqUrl))
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        (context as MainActivity).disableDisconnectOnStop(5L)
                        try {
                            // The activity is told to relax disconnect-on-stop with the value 5
                            // before leaving the app. Any Throwable from starting the view intent,
                            // such as no app being able to open the URL, is logged and nothing
                            // else happens.
                            ContextCompat.startActivity(context, intent, null)
                        } catch (e: Throwable) {
                            Timber.e(e)
                        }
                    })
                ) {
                    Text(
                        text = stringResource(R.string.support_faq),
                        style = textStyle
                    )
                }
                ListDivider()
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_10)))
            }

            // Besides the role check, the model's traits must include BleFirmwareUpdate. The click
            // sends the state's thingName up, and the caller builds the navigation route from it.
            if (pendingFlag && isManagerOrOwnerRole(lockPermission) && isSunionBleModel.traits.contains(SunionTraits.BleFirmwareUpdate)) {
                SettingItem(
                    modifier = Modifier.clickable(onClick = {
                        onFirmwareUpdateClick(state.thingName)
                    })
                ) {
                    Text(
                        text = stringResource(R.string.wifi_setting_ota),
                        style = textStyle
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    ArrowForwardIcon()
                }
                ListDivider()
            }

            if (pendingFlag && isManagerOrOwnerRole(lockPermission)) {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_10)))
                Row(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.space_28))) {
                    val labelStyle = TextStyle(
                        color = MaterialTheme.colors.onPrimary,
                        fontSize = 12.sp
                    )
                    val versionStyle = TextStyle(
                        color = MaterialTheme.colors.onSecondary,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Light
                    )
                    Column {
                        Text(
                            text = stringResource(R.string.setting_firmware_version),
                            style = labelStyle
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_9)))
                        // Shows mcuVersion from the PWG01 block, or blank when that block was
                        // gated out or missing. rfVersion is not shown here.
                        Text(
                            text = registryPwg01Content?.mcuVersion ?: "",
                            style = versionStyle
                        )
                    }
                }
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_10)))
                ListDivider()
            }
        }
    }
}

/**
 * The stateful wrapper: it turns view model flows into composable state, handles navigation and
 * feedback, and gives SettingsContent plain callbacks.
 */
@Composable
fun BCmdSettingsScreen(viewModel: BCmdSettingsViewModel, navController: NavController) {
    val uiState by viewModel.uiState.collectAsState()
    val registryState by viewModel.registryState.collectAsState()
    val deviceModel = registryState?.model
    // Repeats SettingsContent's gating of PWG01, here keyed on the registry model, because the
    // firmware-update route needs its mcu and rf versions.
    val registryPwg01Content = registryState?.let {
        if (FirmwareModels.supportPlugFirmwareModels().contains(deviceModel)) {
            it.PWG01
        } else { null }
    }
    val context = LocalContext.current
    // Keyed on Unit, so collection starts once when the screen enters composition and runs until
    // it leaves. Delete success and either reset outcome disconnect and then pop back to
    // "MemberHome"; false keeps that destination on the stack. Delete failure only shows a toast
    // and stays on this screen.
    LaunchedEffect(Unit) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                BCmdSettingsUiEvent.DeleteLockSuccess -> {
                    viewModel.disconnect()
                    navController.popBackStack("MemberHome", false)
                }
                BCmdSettingsUiEvent.DeleteLockFail -> {
                    Toast.makeText(context, "DeleteLockFail", Toast.LENGTH_SHORT).show()
                }
                BCmdSettingsUiEvent.FactoryResetSuccess, BCmdSettingsUiEvent.FactoryResetFail -> {
                    viewModel.disconnect()
                    navController.popBackStack("MemberHome", false)
                }
            }
        }
    }
    // System back and the toolbar's up button both go through viewModel.onBack and pass
    // popBackStack as the continuation, so the view model decides whether and when the screen is
    // popped.
    BackHandler {
        viewModel.onBack { navController.popBackStack() }
    }

    // The firmware route is "FirmwareUpdate/thingName/model/mcu/rf". StringBuilder.append writes a
    // null value as the text "null", so thingName "abc" with no registry data gives
    // "FirmwareUpdate/abc/null/null/null".
    SettingsContent(
        state = uiState,
        deviceModel = uiState.deviceModel,
        registryGetResponse = registryState,
        onNaviUpClick = {
            viewModel.onBack { navController.popBackStack() }
        },
        onDeleteClick = viewModel::delete,
        onWiFiSettingClick = {
            navController.navigate("add_lock_wifi_list/${viewModel.deviceIdentity}/true")
        },
        onFactoryResetClick = viewModel::onFactoryResetClick,
        onFirmwareUpdateClick = {
            val deviceVersion = registryState?.model
            val mcuVersion = registryPwg01Content?.mcuVersion
            val rfVersion = registryPwg01Content?.rfVersion
            val firmwareUpdatePathBuilder = StringBuilder("FirmwareUpdate/")
                .append(it)
                .append("/")
                .append(deviceVersion)
                .append("/")
                .append(mcuVersion)
                .append("/")
                .append(rfVersion)
            navController.navigate(firmwareUpdatePathBuilder.toString())
        },
        pendingFlag = viewModel.pendingFlag
    )

    // The confirm action closes the dialog first and then runs executeDelete. Dismissing or
    // cancelling only closes it.
    if (uiState.showDeleteConfirmDialog) {
        ConfirmAlertDialog(
            viewModel::closeDeleteConfirmDialog,
            {
                viewModel.closeDeleteConfirmDialog()
                viewModel.executeDelete()
            },
            stringResource(R.string.setting_delete_lock),
            stringResource(R.string.dialog_setting_delete_lock_confirm_message),
            stringResource(R.string.global_delete),
            stringResource(R.string.global_cancel),
            viewModel::closeDeleteConfirmDialog,
        )
    }

    // Same two-step flow as delete: closing the dialog comes before executeFactoryReset. Cancel
    // and dismiss leave the device untouched.
    if (uiState.showFactoryResetDialog) {
        ConfirmAlertDialog(
            viewModel::closeFactoryResetDialog,
            {
                viewModel.closeFactoryResetDialog()
                viewModel.executeFactoryReset()
            },
            stringResource(R.string.setting_reset),
            stringResource(R.string.setting_factory_reset_alert_content),
            stringResource(R.string.global_reset),
            stringResource(R.string.global_cancel),
            viewModel::closeFactoryResetDialog,
        )
    }

    // Disconnected: tell the user and return home
    if (!uiState.isConnected) {
        // The dismiss action is empty, so tapping outside does nothing and OK is the only way out.
        // It disconnects and pops back to "MemberHome". The dialog stays up while isConnected is
        // false.
        ConfirmAlertDialog(
            {},
            {
                viewModel.disconnect()
                navController.popBackStack("MemberHome", false)
            },
            stringResource(R.string.global_disconnect),
            "",
            stringResource(R.string.global_ok_uppercase),
        )
    }

    // Show toast message if any
    val message = uiState.toastMessage
    // The message is cleared in the mutable state before the toast is shown. The recomposition
    // that follows then sees an empty string, so each message appears once rather than on every
    // recomposition.
    if (message.isNotEmpty()) {
        viewModel.mutableUiState.update {
            it.copy(toastMessage = "")
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    // Loading overlay
    if (uiState.isLoading) {
        // Declared last, so the loading overlay is drawn above the content and any open dialog.
        LoadingDialog("")
    }
}
