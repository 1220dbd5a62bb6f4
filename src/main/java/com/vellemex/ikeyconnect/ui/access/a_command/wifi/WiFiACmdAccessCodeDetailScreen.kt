/*
 * Renders the shared A-command detail form from the view model's state flow and sends every form
 * callback to a view model method, so the view model holds all edits and performs the save. Three
 * things return to the list route: the system back, the up arrow and any value on the view model's
 * access event flow. A toast message is shown once and cleared at once, and a loading overlay
 * covers the form while the state says it is loading.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.wifi

import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import app.ble.codec.toUnsignedDecimalString
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeDetailContent
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.v3.R
import components.LoadingScreen

/**
 * A Wi-Fi A-command lock's code, added or edited: the same form as the BLE lock's, saved through the
 * backend (saveUserCodeToCloud). Back, up and a saved code return to the list route.
 */
@Composable
fun WiFiACmdAccessCodeDetailScreen(
    @Suppress("UNUSED_PARAMETER") homeViewModel: HomeViewModel,
    viewModel: WiFiACmdAccessCodeViewModel,
    navController: NavController,
) {
    // Reading .value during composition recomposes the screen on each new state, so the callbacks
    // below are rebuilt with the current uiState.
    val uiState = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    BackHandler { navController.navigate(viewModel.listRoute) }
    LaunchedEffect(Unit) {
        // Any emitted event navigates to the list, whatever its value; the Unit key keeps one
        // collector for as long as the screen stays composed.
        viewModel.accessEventFlow.collect { navController.navigate(viewModel.listRoute) }
    }
    // The access type list opens only while a code is being created, so an existing code keeps its
    // type; a second click while it is open closes it.
    ACmdAccessCodeDetailContent(
        onNaviUpClick = { navController.navigate(viewModel.listRoute) },
        onEnable = viewModel::enableUserCode,
        onNameChange = viewModel::setName,
        onCodeChange = viewModel::setCode,
        onAccessTypeItemClick = viewModel::setAccessType,
        onAccessTypeListClick = { viewModel.setShowAccessTypeList(uiState.isCreateCode && !uiState.shouldShowAccessTypeList) },
        onAccessTypeDismissTypeList = { viewModel.setShowAccessTypeList(false) },
        onTypeListClick = { viewModel.setShowRuleTypeList(!uiState.shouldShowTypeList) },
        onDismissTypeList = { viewModel.setShowRuleTypeList(false) },
        onTypeItemClick = viewModel::setRuleType,
        onWeekDayClick = viewModel::setWeekDay,
        onScheduledStartSet = viewModel::setScheduledStartTime,
        onScheduledEndSet = viewModel::setScheduledEndTime,
        onValidRangeStartSet = viewModel::setValidRangeStartTime,
        onValidRangeEndSet = viewModel::setValidRangeEndTime,
        onStartTimeRemind = viewModel::showStartTimeRemind,
        onShareCodeClick = {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(
                Intent.EXTRA_TEXT,
                context.getString(R.string.share_user_code_message, uiState.deviceName, uiState.currentCodeA6!!.codeByteArray.toUnsignedDecimalString())
            )
            intent.type = "text/plain"
            ContextCompat.startActivity(context, Intent.createChooser(intent, null), null)
        },
        onRandomCodeClick = viewModel::generateRandomAccessCode,
        onButtonClick = viewModel::saveUserCodeToCloud,
        onAccessCardModeClick = viewModel::deviceGetAccess,
        state = uiState,
    )
    val toastMessage = uiState.toastMessage
    if (toastMessage.isNotEmpty()) {
        // The message is cleared before the toast shows, so the next recomposition sees an empty
        // message and one message gives one toast.
        viewModel.clearToastMessage()
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }
    if (uiState.isLoading) {
        LoadingScreen("")
    }
}
