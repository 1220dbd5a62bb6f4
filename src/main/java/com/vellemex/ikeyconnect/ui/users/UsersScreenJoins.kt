package com.vellemex.ikeyconnect.ui.users

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import app.accessory.AllLock
import app.accessory.Device
import app.accessory.User
import app.users.flow.UserListAdapter
import app.users.flow.UsersUiState
import app.users.flow.copy as copyState
import com.zerobranch.layout.SwipeLayout
import components.AppAlertDialog

/*
 * The names the user list and detail screens read, joined to the members of UsersUiState,
 * UserListAdapter, AllLock and Device that hold them.
 */

val UsersUiState.users: List<User> get() = userList
val UsersUiState.selectedUser: User? get() = currentUser
val UsersUiState.connectionType: Int get() = deviceType
val UsersUiState.showRoleList: Boolean get() = shouldShowUserRole
val UsersUiState.isRoleListExpanded: Boolean get() = shouldShowUserRole
val UsersUiState.showDeleteConfirmDialog: Boolean get() = shouldShowDeleteConfirmDialog
val UsersUiState.isButtonEnabled: Boolean get() = shouldEnableButton
val UsersUiState.userName: String get() = currentUser?.name ?: ""

/** Once asked for, the storage permission is only granted from the app's settings. */
val UsersUiState.isPermissionPermanentlyDenied: Boolean get() = isPermissionAsked

/** Whether the signed-in account may open the owner's entry: only the owner itself. */
class UserPermission(@JvmField val canManageUsers: Boolean)

val UsersUiState.permission: UserPermission get() = UserPermission(userList.any { it.isOwner && it.isMe })

/** The copy of this package's screens and handlers: loading, the user selected, the delete dialog, and a message it has none of. */
fun UsersUiState.copy(
    isLoading: Boolean = this.isLoading,
    selectedUser: User? = currentUser,
    showDeleteConfirmDialog: Boolean = shouldShowDeleteConfirmDialog,
    @Suppress("UNUSED_PARAMETER") message: String? = null,
): UsersUiState = copyState(isLoading = isLoading, currentUser = selectedUser, shouldShowDeleteConfirmDialog = showDeleteConfirmDialog)

fun AllLock.lockInfo(): Device = requireState()

val Device.deviceIdentity: String get() = thingName ?: ""

/** This phone's token on the lock. */
val Device.token: String get() = permanentToken ?: ""

var UserListAdapter.onSwipeDelete: (User, SwipeLayout) -> Unit
    get() = { user, layout -> onDeleteClick.invoke(user, layout) }
    set(value) { onDeleteClick = value }

var UserListAdapter.onItemLongClick: (User) -> Unit
    get() = { onLongClick.invoke(it) }
    set(value) { onLongClick = value }

/** The adapter shows exactly these users (UserListAdapterUpdater's body). */
@Suppress("UNCHECKED_CAST")
fun UserListAdapter.submitList(newUsers: List<User>) {
    (users as ArrayList<User>).apply { clear(); addAll(newUsers) }
    notifyDataSetChanged()
}

/** The detail screen's rationale dialog marks the storage permission as asked (refreshStoragePermission reads it). */
fun SharedPreferences.setStoragePermissionRequested() = edit().putBoolean(UsersViewModel.STORAGE_PERMISSION_ASKED, true).apply()

/** The detail screen's dialogs (a rationale and the disconnect notice). */
@Composable
fun DisconnectAction(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    message: String,
    confirmText: String,
    dismissText: String? = null,
    onDismiss: () -> Unit = onDismissRequest,
) = AppAlertDialog(onDismissRequest, onConfirm, title, message, confirmText, dismissText, onDismiss)
