package app.velnonia.user

import android.widget.Toast
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.ui.bridgeAction
import app.usercode.copy
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.BleItemContent
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.BleSelectAction
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import com.vellemex.ikeyconnect.v3.R
import components.AppAlertDialog
import components.LoadingScreenDialog
import kotlinx.coroutines.flow.update

/**
 * The users of a BLE 8-command lock: a tap opens the user's detail (its credential read from the
 * lock), the add icon a new user of the credential type picked from the ones the lock takes
 * (UserCodeDetailNavigator), a swipe or a confirmed long press deletes the user on the lock.
 */
@Composable
fun VelnoNiaUserListScreen(viewModel: VelnoNiaUserViewModel, navController: NavController) {
    val state = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    val detailRoute = "UserCodeDetail/${viewModel.isInitialized}/${viewModel.deviceModel}/${viewModel.shouldLoadCredential}"
    var showTypes by remember { mutableStateOf(false) }
    AccessCodeListScreen(
        onNaviUpClick = { navController.popBackStack("MemberHome", false) },
        onAddClick = {
            viewModel.newUser()
            // A Matter lock's ability lists no credential types (UserListCollector): its new user's is a PIN.
            if (state.supportCredentialTypeList.isEmpty()) navController.navigate(detailRoute) else showTypes = true
        },
        onItemSwipeDelete = { user, _ -> viewModel.deleteUser(user) },
        state = state,
        onItemClick = { user ->
            // A listed user is edited, not created (SetClickedUserCredentialHandler's isCreateCode = isCreating):
            // after a new user's save the detail comes back here still in add mode.
            viewModel.uiState.update { it.copy(isCreateCode = false) }
            viewModel.setClickedUser(user)
            navController.navigate(detailRoute)
        },
        onItemLongClick = { user ->
            viewModel.uiState.update { it.copy(currentUser91 = user, shouldShowDeleteConfirmDialog = true) }
        },
        onBack = { navController.popBackStack("MemberHome", false) },
    )
    DropdownMenu(expanded = showTypes, onDismissRequest = { showTypes = false }) {
        state.supportCredentialTypeList.forEach { item ->
            DropdownMenuItem(onClick = {
                showTypes = false
                BleSelectAction(bridgeAction<Int> { UserCodeDetailNavigator(navController, viewModel).invoke(it) }, item).G()
            }) {
                BleItemContent(item).invoke(this, currentComposer, 0)
            }
        }
    }
    val selected = state.currentUser91
    if (state.shouldShowDeleteConfirmDialog && selected != null) {
        val dismiss = { viewModel.uiState.update { it.copy(shouldShowDeleteConfirmDialog = false) } }
        AppAlertDialog(
            dismiss,
            { dismiss(); viewModel.deleteUser(selected) },
            "",
            stringResource(R.string.user_long_click_delete_user),
            stringResource(R.string.global_delete),
            stringResource(R.string.global_cancel),
            dismiss,
        )
    }
    val toastMessage = state.toastMessage
    if (!toastMessage.isNullOrEmpty()) {
        viewModel.clearToastMessage()
        Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
    }
    if (state.isLoading) {
        LoadingScreenDialog("")
    }
}
