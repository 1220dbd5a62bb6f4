package app.velnonia.user

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.usercode.copy
import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import com.vellemex.ikeyconnect.v3.R
import components.AppAlertDialog
import components.LoadingScreenDialog
import kotlinx.coroutines.flow.update

/**
 * The users of a BLE 8-command lock: a tap opens the user's detail (its credential read from the
 * lock), the add icon a new user, a swipe or a confirmed long press deletes the user on the lock.
 */
@Composable
fun VelnoNiaUserListScreen(viewModel: VelnoNiaUserViewModel, navController: NavController) {
    val state = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    val detailRoute = "UserCodeDetail/${viewModel.isInitialized}/${viewModel.deviceModel}/${viewModel.shouldLoadCredential}"
    AccessCodeListScreen(
        onNaviUpClick = { navController.popBackStack("MemberHome", false) },
        onAddClick = {
            viewModel.newUser()
            navController.navigate(detailRoute)
        },
        onItemSwipeDelete = { user, _ -> viewModel.deleteUser(user) },
        state = state,
        onItemClick = { user ->
            viewModel.setClickedUser(user)
            navController.navigate(detailRoute)
        },
        onItemLongClick = { user ->
            viewModel.uiState.update { it.copy(currentUser91 = user, shouldShowDeleteConfirmDialog = true) }
        },
        onBack = { navController.popBackStack("MemberHome", false) },
    )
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
