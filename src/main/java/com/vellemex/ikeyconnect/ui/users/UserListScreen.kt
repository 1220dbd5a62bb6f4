/*
 * Renders the lock's user list and routes user actions to UsersViewModel. UserListScreen reads
 * uiState for drawing and sends uiEvent to ShareEventCollector. It then passes callbacks to
 * UserListContent, which shows a RecyclerView backed by UserListAdapter plus UserListBottomSheet
 * for inviting or editing a user. Depending on the connection type, adding or tapping a user
 * either opens the bottom sheet or navigates to a UserDetail route. Dialogs for delete
 * confirmation, disconnection and loading are drawn on top, driven by the same state.
 */
package com.vellemex.ikeyconnect.ui.users

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetState
import com.dokar.sheets.rememberBottomSheetState
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.WifiShare
import com.vellemex.ikeyconnect.v3.R
import com.zerobranch.layout.SwipeLayout
import components.AppAlertDialog
import components.BackTopAppBar
import components.LoadingScreenDialog
import components.ToolbarDivider
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.accessory.User as LockUser
import app.connection.isTypeOne as isWifiConnection
import timber.log.Timber
import userlist.UserBottomSheetContent
import app.users.flow.UserListAdapter
import userlist.UserListUiState

/**
 * Wraps UserBottomSheetContent in a white sheet with no drag handle. skipPeeked makes expand go
 * straight to full height, with no intermediate peek step.
 */
@Composable
fun UserListBottomSheet(
    sheetState: BottomSheetState,
    state: UserListUiState,
    onBottomSheetAction: () -> Unit,
    onShareClick: () -> Unit,
    onNameChange: (String) -> Unit,
    onRoleListClick: () -> Unit,
    onDismissUserRole: () -> Unit,
    onRoleItemClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    BottomSheet(
        state = sheetState,
        modifier = modifier,
        skipPeeked = true,
        backgroundColor = Color.White,
        dragHandle = {},
    ) {
        UserBottomSheetContent(
            state,
            onBottomSheetAction,
            onShareClick,
            onNameChange,
            onRoleListClick,
            onDismissUserRole,
            onRoleItemClick,
        )
    }
}

/**
 * The callbacks below capture the state read in this composition, so each click sees the values
 * current when the screen was last drawn.
 */
@Composable
fun UserListScreen(
    viewModel: UsersViewModel,
    navController: NavController,
) {
    val state = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetState()

    // System back pops to the MemberHome destination and keeps it on the stack (inclusive is
    // false), instead of popping just one entry.
    BackHandler {
        navController.popBackStack("MemberHome", false)
    }

    // Keyed on Unit, the event collection starts once when the screen enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        viewModel.uiEvent.collect(ShareEventCollector(navController, sheetState, context))
    }

    UserListContent(
        onNaviUpClick = { viewModel.navigateUpClosePage(); navController.popBackStack("MemberHome", false) },
        onAddUserClick = {
            viewModel.resetUserInfo()
            if (isWifiConnection(state.connectionType)) {
                Timber.d("invite user ${viewModel.userName} ${viewModel.userRole}")
                // A new user starts out with the manager role code "A"
                viewModel.currentUser = LockUser("", false, false, -1, false, "", "A", "", "", isInvitationPending = false)
                // Selecting a blank user with an empty id makes onBottomSheetAction take the
                // invitation branch. Clearing message gives the sheet a fresh start, and expand
                // runs in a coroutine because it suspends.
                viewModel.mutableUiState.update { it.copy(selectedUser = viewModel.currentUser, message = null) }
                scope.launch { sheetState.expand() }
            } else {
                // Other connection types create users on the UserDetail screen instead of in the
                // sheet.
                navController.navigate("UserDetail/create")
            }
        },
        onItemClick = { user ->
            Timber.d("item position $user clicked")
            if (state.connectionType == 1) {
                // Only users with no pending invitation and a non-blank invitation token open the
                // sheet; tapping any other user does nothing.
                if (!user.isInvitationPending) {
                    if (!user.invitationToken.isNullOrBlank()) {
                        viewModel.selectUser(user, true)
                        scope.launch { sheetState.expand() }
                    }
                }
            } else {
                // A non-owner can always be opened, but an owner only when the permission allows
                // managing users. permission must be non-null here.
                if (state.permission!!.canManageUsers || !user.isOwner) {
                    viewModel.resetUserInfo()
                    navController.navigate("UserDetail/${user.id}")
                }
            }
        },
        onItemSwipeDelete = { user, _ -> viewModel.deleteUser(user) },
        onItemLongClick = { user ->
            viewModel.selectUser(user, false)
            viewModel.mutableUiState.update {
                // A long press selects the user and raises the confirm dialog further down, which
                // deletes state.selectedUser.
                it.copy(showDeleteConfirmDialog = true, selectedUser = viewModel.currentUser)
            }
        },
        onBottomSheetAction = {
            if (!state.selectedUser?.id.isNullOrEmpty() && !state.selectedUser!!.isInvitationPending) {
                // An existing user is edited, nothing to do without a current user id
                if (!viewModel.currentUser?.id.isNullOrEmpty()) {
                    viewModel.updateUserInfo()
                }
            } else {
                // This invitation branch runs when no user is selected, when the selected id is
                // null or empty, or when the selected user's invitation is pending.
                viewModel.currentUser?.let { currentUser ->
                    val role = if (currentUser.role == "A") "Manager" else "User"
                    val model = viewModel.lock!!.lockInfo().model
                    // Models in the supportBle2WifiFirmwareModels list share only the role. Models
                    // in the supportBle3FirmwareModels list also send the lock token and user
                    // code. The first list is checked first, so a model on both gets the role-only
                    // share. Any other model yields null, and no request is sent.
                    val share = when {
                        FirmwareModels.supportBle2WifiFirmwareModels().contains(model) -> WifiShare(role)
                        FirmwareModels.supportBle3FirmwareModels().contains(model) -> WifiShare(
                            null,
                            viewModel.lock!!.lockInfo().token,
                            viewModel.currentUser!!.code,
                            role,
                            null
                        )
                        else -> null
                    }
                    val request = share?.let {
                        ShareInvitationRequest.create(
                            viewModel.lock!!.lockInfo().deviceIdentity,
                            viewModel.lock!!.lockInfo().activeMode,
                            viewModel.lock!!.lockInfo().model,
                            it,
                            null,
                            viewModel.currentUser!!.code
                        )
                    }
                    if (request != null) {
                        viewModel.shareInvitation(request)
                    }
                }
            }
        },
        state = state,
        sheetState = sheetState,
        onNameChange = viewModel::setUserName,
        onRoleListClick = {
            if (!state.selectedUser?.id.isNullOrEmpty()) {
                // For an existing, non-pending selected user the role list is forced closed. In
                // every other case a click toggles it.
                if (!state.selectedUser!!.isInvitationPending) {
                    viewModel.setRoleListVisible(false)
                } else {
                    viewModel.setRoleListVisible(!state.showRoleList)
                }
            } else {
                viewModel.setRoleListVisible(!state.showRoleList)
            }
        },
        onDismissUserRole = { viewModel.setRoleListVisible(false) },
        onRoleItemClick = viewModel::setUserRole,
        onShareClick = viewModel::wifiShareInvitation,
    )

    // Both checks are needed because the confirm action deletes state.selectedUser. Dismissing and
    // cancelling both close the dialog.
    if (state.showDeleteConfirmDialog && state.selectedUser != null) {
        AppAlertDialog(
            viewModel::closeDeleteConfirmDialog,
            { viewModel.deleteUser(state.selectedUser) },
            "",
            stringResource(R.string.user_long_click_delete_user),
            stringResource(R.string.global_delete),
            stringResource(R.string.global_cancel),
            viewModel::closeDeleteConfirmDialog,
        )
    }

    // This dialog shows whenever the state reports no connection. Its dismiss action is a no-op,
    // so it stays until OK, which leaves the screen for MemberHome.
    if (!state.isConnected) {
        AppAlertDialog(
            UserListNoOpAction,
            { viewModel.navigateUpClosePage(); navController.popBackStack("MemberHome", false) },
            stringResource(R.string.global_disconnect),
            "",
            stringResource(R.string.global_ok_uppercase),
        )
    }

    if (state.isLoading) {
        LoadingScreenDialog("")
    }
}

/**
 * Builds the layout from state and the callbacks passed in. The only values it keeps across
 * recompositions are the remembered list, adapter and scope.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun UserListContent(
    onNaviUpClick: () -> Unit,
    onAddUserClick: () -> Unit,
    onItemClick: (LockUser) -> Unit,
    onItemSwipeDelete: (LockUser, SwipeLayout) -> Unit,
    onItemLongClick: (LockUser) -> Unit,
    onBottomSheetAction: () -> Unit,
    state: UserListUiState,
    sheetState: BottomSheetState,
    onNameChange: (String) -> Unit,
    onRoleListClick: () -> Unit,
    onDismissUserRole: () -> Unit,
    onRoleItemClick: (String) -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val users = remember { SnapshotStateList<LockUser>() }
    // remember keeps a single adapter across recompositions, so each update hands new data to the
    // same adapter instead of building a new one.
    val adapter = remember { UserListAdapter() }
    val scope = rememberCoroutineScope()
    // The snapshot list is refilled from state.users on every recomposition, so it mirrors the
    // latest state.
    users.clear()
    users.addAll(state.users)
    val textStyle = TextStyle(
        color = colorResource(R.color.primary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )

    Column(modifier = modifier.fillMaxSize().background(Color.White)) {
        BackTopAppBar(onNaviUpClick, Modifier, stringResource(R.string.toolbar_users)) {
            Image(
                painter = painterResource(R.drawable.ic_add_tint),
                contentDescription = "Add",
                modifier = Modifier
                    .size(dimensionResource(R.dimen.space_32))
                    .clickable(onClick = onAddUserClick)
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.space_8)))
        }
        ToolbarDivider()
        Column(modifier = Modifier.fillMaxSize()) {
            // The factory creates the RecyclerView once. The update block runs again whenever the
            // state it reads changes.
            AndroidView(
                factory = RecyclerViewFactory,
                modifier = Modifier.fillMaxWidth().weight(1f),
                update = { recyclerView ->
                    recyclerView.isVerticalScrollBarEnabled = true
                    scope.launch {
                        // The callbacks are reassigned on each update because the lambdas passed
                        // in are recreated on every recomposition, each capturing the newest
                        // state.
                        adapter.onItemClick = onItemClick
                        adapter.onSwipeDelete = onItemSwipeDelete
                        adapter.onItemLongClick = onItemLongClick
                        recyclerView.adapter = adapter
                        // The adapter receives state.users directly, the same data used to refill
                        // the snapshot list above.
                        adapter.submitList(state.users)
                    }
                }
            )
        }
    }

    // The sheet is composed after the column, so it is drawn over the list.
    UserListBottomSheet(
        sheetState,
        state,
        onBottomSheetAction,
        onShareClick,
        onNameChange,
        onRoleListClick,
        onDismissUserRole,
        onRoleItemClick,
    )
}
