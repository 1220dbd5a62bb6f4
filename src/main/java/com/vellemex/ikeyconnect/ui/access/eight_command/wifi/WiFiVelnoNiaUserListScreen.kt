/*
 * The list's state comes from the view model's uiStateView flow, and each gesture calls a view
 * model method. A tap first initialises the detail, then navigates to a route built from the view
 * model's deviceType, firmwareModel and shouldRememberIndex. A long press only records the
 * credential and raises the dialog flag through the mutable uiState; the deletion runs only when
 * the dialog is confirmed. Back and up both pop to MemberHome.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.usercode.copy
import com.vellemex.ikeyconnect.v3.R
import components.AppAlertDialog
import components.LoadingScreenDialog
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * The Wi-Fi 8-command users of a lock reached through the backend: a tap opens the credential's
 * detail, the add icon starts a new user of the chosen credential type, a swipe or a confirmed long
 * press deletes it.
 */
@Composable
fun WiFiVelnoNiaUserListScreen(viewModel: WiFiVelnoNiaUserViewModel, navController: NavController) {
    val state = viewModel.uiStateView.collectAsState().value
    val context = LocalContext.current
    // This pops back to the MemberHome entry already on the stack and keeps it (inclusive is
    // false), instead of pushing a new copy.
    BackHandler { navController.popBackStack("MemberHome", false) }
    LaunchedEffect(Unit) {
        // Events are only logged here; this screen does not navigate on them.
        viewModel.eventFlowView.collect { Timber.d("user list event $it") }
    }
    WiFiVelnoNiaUserScreen(
        onNaviUpClick = { navController.popBackStack("MemberHome", false) },
        onAddClick = viewModel::newUserCredential,
        onItemSwipeDelete = { credential, _ -> viewModel.deleteUser(credential) },
        state = state,
        onItemClick = { credential ->
            viewModel.initDetail(credential)
            navController.navigate("UserCodeDetail/${viewModel.deviceType}/${viewModel.firmwareModel}/${viewModel.shouldRememberIndex}")
        },
        onItemLongClick = { credential ->
            viewModel.uiState.update { it.copy(currentUserCredential = credential, isShowDeleteDialog = true) }
        },
        onTypeItemClick = { type -> WifiUserDetailHandler(navController, viewModel).invoke(type) },
    )
    val selected = state.currentUserCredential
    // The dialog needs both the flag and a selected credential, because confirming deletes that
    // credential; dismiss and cancel both call resetDialogState.
    if (state.shouldShowDeleteConfirmDialog && selected != null) {
        AppAlertDialog(
            viewModel::resetDialogState,
            { viewModel.deleteUser(selected) },
            "",
            stringResource(R.string.user_long_click_delete_user),
            stringResource(R.string.global_delete),
            stringResource(R.string.global_cancel),
            viewModel::resetDialogState,
        )
    }
    val toastMessage = state.toastMessage
    if (!toastMessage.isNullOrEmpty()) {
        // The message is cleared before the toast, so later recompositions do not show it again.
        viewModel.clearErrorMessage()
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }
    if (state.isLoading) {
        LoadingScreenDialog("")
    }
}
