package userlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.users.flow.UsersUiState
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.v3.R
import components.InputTextField
import components.PrimaryButton

/** The user list screen's state: the users screens share one UsersUiState. */
typealias UserListUiState = UsersUiState

/**
 * The share sheet of a Wi-Fi model's user list: the name and role of the user invited or edited, the
 * invite or update button and, for a row that has a link (an open invitation), the button that shares it.
 */
@Composable
fun UserBottomSheetContent(
    state: UserListUiState,
    onBottomSheetAction: () -> Unit,
    onShareClick: () -> Unit,
    onNameChange: (String) -> Unit,
    onRoleListClick: () -> Unit,
    onDismissUserRole: () -> Unit,
    onRoleItemClick: (String) -> Unit,
) {
    val user = state.currentUser ?: return
    val roles = listOf("A" to stringResource(R.string.user_type_manager), "L" to stringResource(R.string.user_type_user))
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        InputTextField(stringResource(R.string.global_username), user.name, onNameChange, readOnly = !user.isEditable)
        Text(
            roles.firstOrNull { it.first == user.role }?.second ?: roles.first().second,
            Modifier.fillMaxWidth().padding(vertical = 16.dp).clickable(onClick = onRoleListClick),
        )
        DropdownMenu(expanded = state.shouldShowUserRole, onDismissRequest = onDismissUserRole) {
            roles.forEach { (role, label) -> DropdownMenuItem(onClick = { onRoleItemClick(role) }) { Text(label) } }
        }
        val isNew = user.id.isEmpty() || user.isInvitationPending
        PrimaryButton(
            stringResource(if (isNew) FirmwareModels.globalCompleteResId else R.string.global_update),
            onBottomSheetAction,
            enabled = user.isEditable && user.name.isNotBlank(),
        )
        if (!isNew && !user.tokenLink.isNullOrEmpty()) {
            PrimaryButton(stringResource(R.string.user_share), onShareClick)
        }
    }
}
