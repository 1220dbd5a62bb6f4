package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import component.LoadingDialog

/**
 * A user of a Wi-Fi 8-command lock that the home is not connected to: the detail's form, without the
 * lock's reading of a card, fingerprint or face. The screen reaches the lock over BLE itself
 * (connectBleDeviceAndScan), and the save goes to the lock once connected, else through the backend.
 * Every exit goes back to the list.
 */
@Composable
fun WiFiVelnoNiaUserOfflineDetailScreen(viewModel: WiFiVelnoNiaUserViewModel, navController: NavController) {
    val uiState = viewModel.uiStateView.collectAsState().value
    val context = LocalContext.current
    val onNaviUp = {
        navController.navigate("UserCodeList/" + viewModel.deviceType + "/" + viewModel.firmwareModel + "/" + viewModel.shouldRememberIndex)
        viewModel.cancelJobs()
    }
    BackHandler { onNaviUp() }
    LaunchedEffect(Unit) { viewModel.connectBleDeviceAndScan(uiState.currentUserCredential?.userIndex ?: 0) }
    LaunchedEffect(Unit) { viewModel.uiEvent.collect { onNaviUp() } }
    UserCodeContent(
        onNaviUpClick = onNaviUp,
        onEnable = viewModel::enableUser,
        onNameChange = viewModel::setName,
        onCodeChange = viewModel::setCode,
        onTypeListClick = { viewModel.setSaveEnabled(!uiState.isTypeListExpanded) },
        onDismissTypeList = { viewModel.setSaveEnabled(false) },
        onTypeItemClick = viewModel::setRuleType,
        onWeekDayClick = viewModel::setWeekDay,
        onScheduledStartSet = viewModel::setScheduledStartTime,
        onScheduledEndSet = viewModel::setScheduledEndTime,
        onValidRangeStartSet = viewModel::setValidRangeStartTime,
        onValidRangeEndSet = viewModel::setValidRangeEndTime,
        onStartTimeRemind = viewModel::showStartTimeRemind,
        onShareCodeClick = {},
        onRandomCodeClick = {},
        onButtonClick = viewModel::saveUserToDevice,
        onAccessCardModeClick = {},
        state = uiState,
    )
    val toastMessage = uiState.toastMessage
    if (!toastMessage.isNullOrEmpty()) {
        viewModel.clearToastMessage()
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }
    if (uiState.isLoading) {
        LoadingDialog("")
    }
}
