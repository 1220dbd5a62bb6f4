/*
 * Renders the add or edit screen for one lock user and wires it to UsersViewModel.
 * UserDetailScreen collects the view model's UI state and one-shot events. It turns taps into view
 * model calls, navigation, share intents and storage-permission requests, and overlays the
 * rationale, disconnect and loading views on top. UserDetailContent holds no screen state of its
 * own beyond a measured width: it draws the given UsersUiState and forwards input through its
 * callbacks. An empty current user id means the screen adds a user; owners and the current user
 * get read-only fields and a disabled button.
 */
package com.vellemex.ikeyconnect.ui.users

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.v3.R
import com.vellemex.ikeyconnect.ui.users.DisconnectAction
import components.HeaderDivider
import components.InputTextField
import components.LoadingScreen
import components.PrimaryButton
import app.ui.TopBar
import timber.log.Timber
import users.UserQrCodeSection
import app.users.flow.UsersUiState

/**
 * Fallback text placed in the share message whenever viewModel.deepLink is blank, so the shared
 * text always carries a link.
 */
private const val DEFAULT_SHARE_LINK = "https://deeplink.doorapp.example/app/new"

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun UserDetailScreen(
    viewModel: UsersViewModel,
    navController: NavController
) {
    // Read fresh on each recomposition; the callback lambdas below capture this snapshot, so they
    // see the state as of the composition that built them.
    val uiState = viewModel.uiState.collectAsState().value
    val context = LocalContext.current

    val writeExternalStoragePermissionState =
        rememberPermissionState(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

    // Records whether the last QR action was Save, so a permission grant that arrives later
    // finishes the save; Share resets it to false so a grant asked for by Share does not save.
    val isSaveClick = remember { mutableStateOf(false) }
    // Keyed on the grant flag, so it reruns when the user answers the permission dialog. For
    // example, on API 29 with the permission denied, tapping Save sets isSaveClick, the rationale
    // dialog leads to a request, and the grant flips the key so shouldSave is true && true and the
    // barcode is saved.
    LaunchedEffect(writeExternalStoragePermissionState.status.isGranted) {
        // From Android 11 on the write permission is not needed to save the QR code
        val shouldSave = if (Build.VERSION.SDK_INT >= 30) isSaveClick.value
        else isSaveClick.value && writeExternalStoragePermissionState.status.isGranted
        if (shouldSave) {
            viewModel.saveBarcode()
            Toast.makeText(
                context,
                context.getString(R.string.save_qrcode_success_toast),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // Keyed on Unit, so it starts once and keeps collecting events for as long as the composable
    // stays in the composition instead of restarting on each recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.uiEvents.collect { event ->
            when (event) {
                UserListState.UserShare -> {
                    // Navigates by route name, as every navigation call in this file does.
                    navController.navigate("UserShare")
                }

                is UserListState.UserListError -> {

                }

                is UserListState.UserListCancelled -> {
                    navController.navigate("UserList")
                }

                else -> {}
            }
        }
    }

    // System back goes to the user list route rather than simply popping this screen.
    BackHandler {
        navController.navigate("UserList")
    }

    UserDetailContent(
        onNaviUpClick = { navController.navigate("UserList") },
        onButtonClick = viewModel::addOrUpdateUserToLock,
        onNameChange = viewModel::setUserName,
        onRoleListClick = {
            if (!uiState.currentUser!!.isOwner && !uiState.currentUser.isCurrentUser) {
                viewModel.setRoleListExpanded(!uiState.isRoleListExpanded)
            }
        },
        onDismissUserRole = { viewModel.setRoleListExpanded(false) },
        onRoleItemClick = viewModel::setUserRole,
        onShareClick = {
            isSaveClick.value = false
            val status = writeExternalStoragePermissionState.status
            // Sharing goes ahead when granted, or when denied on Android 11 and later
            val canShare = when {
                // A granted permission shares at once.
                status == PermissionStatus.Granted -> true
                status !is PermissionStatus.Denied -> {
                    writeExternalStoragePermissionState.launchPermissionRequest()
                    false
                }

                // Below API 30 a denied permission blocks sharing and shows the rationale dialog
                // instead.
                Build.VERSION.SDK_INT < 30 -> {
                    viewModel.showPermissionRationaleDialog(true)
                    false
                }

                else -> true
            }
            if (canShare) {
                try {
                    // Builds a plain-text send intent whose text fills user_share_content with the
                    // user name, the app name and the deep link or its fallback.
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        putExtra(
                            Intent.EXTRA_TEXT,
                            String.format(
                                "%s",
                                context.getString(
                                    R.string.user_share_content,
                                    uiState.userName,
                                    context.getString(R.string.app_name),
                                    viewModel.deepLink.ifBlank { DEFAULT_SHARE_LINK }
                                )
                            )
                        )
                        type = "text/*"
                    }
                    (context as MainActivity).disableDisconnectOnStop(30L)
                    // The chooser title is built from the same resource and arguments as the
                    // shared text.
                    val chooserTitle = String.format(
                        "%s",
                        context.getString(
                            R.string.user_share_content,
                            uiState.userName,
                            context.getString(R.string.app_name),
                            viewModel.deepLink.ifBlank { DEFAULT_SHARE_LINK }
                        )
                    )
                    ContextCompat.startActivity(
                        context,
                        Intent.createChooser(shareIntent, chooserTitle),
                        null
                    )
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }
        },
        onSaveClick = {
            isSaveClick.value = true
            val status = writeExternalStoragePermissionState.status
            when {
                // Same decision as sharing, but a granted status, or a denied one on API 30 and
                // above, saves straight away and shows a success toast.
                status == PermissionStatus.Granted -> {
                    viewModel.saveBarcode()
                    Toast.makeText(
                        context,
                        context.getString(R.string.save_qrcode_success_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                status !is PermissionStatus.Denied -> {
                    writeExternalStoragePermissionState.launchPermissionRequest()
                }

                // Below API 30 a denied status shows the rationale dialog; isSaveClick stays true
                // so a later grant completes the save through the effect above.
                Build.VERSION.SDK_INT < 30 -> {
                    viewModel.showPermissionRationaleDialog(true)
                }

                else -> {
                    viewModel.saveBarcode()
                    Toast.makeText(
                        context,
                        context.getString(R.string.save_qrcode_success_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        },
        state = uiState
    )

    if (uiState.shouldShowPermissionRationale) {
        // Rationale dialog: both dismiss paths just hide it, while the confirm path also asks
        // again, or opens app settings when the state says the permission is permanently denied.
        DisconnectAction(
            { viewModel.showPermissionRationaleDialog(false) },
            {
                viewModel.showPermissionRationaleDialog(false)
                if (!uiState.isPermissionPermanentlyDenied) {
                    // Marks in preferences that storage permission was requested before the system
                    // dialog is launched.
                    viewModel.permissionHelper.preferences.setStoragePermissionRequested()
                    writeExternalStoragePermissionState.launchPermissionRequest()
                } else {
                    (context as MainActivity).openAppSettings()
                }
            },
            stringResource(R.string.rationale_title),
            stringResource(R.string.rationale_write_external_storage_android),
            stringResource(R.string.global_confirm),
            stringResource(R.string.global_cancel),
            { viewModel.showPermissionRationaleDialog(false) }
        )
    }

    // Shown whenever the lock connection is reported as lost; confirming closes the connection and
    // pops back to "MemberHome", keeping that destination on the stack.
    if (!uiState.isConnected) {
        DisconnectAction(
            {},
            {
                viewModel.closeConnection()
                navController.popBackStack("MemberHome", false)
            },
            stringResource(R.string.global_disconnect),
            "",
            stringResource(R.string.global_ok_uppercase)
        )
    }

    if (uiState.isLoading) {
        // Drawn last, so it overlays the content and any dialog composed before it.
        LoadingScreen("")
    }
}

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun UserDetailContent(
    onNaviUpClick: () -> Unit,
    onButtonClick: () -> Unit,
    onNameChange: (String) -> Unit,
    onRoleListClick: () -> Unit,
    onDismissUserRole: () -> Unit,
    onRoleItemClick: (String) -> Unit,
    onShareClick: () -> Unit,
    onSaveClick: () -> Unit,
    state: UsersUiState,
    modifier: Modifier = Modifier
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val titleTextStyle = TextStyle(
        color = colorResource(id = R.color.primary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
    // Role codes paired with their labels; the role field looks up its label here and the dropdown
    // lists the entries in this order.
    val roleListPair = arrayOf(
        "A" to stringResource(R.string.user_type_manager),
        "L" to stringResource(R.string.user_type_user)
    )

    // Measured width of the role field, used to size the role dropdown
    var selectedRoleItem by remember { mutableStateOf(0) }

    // The top bar title switches between add and edit on whether the current user id is null or
    // empty.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopBar(
                onNaviUpClick = onNaviUpClick,
                title = if (state.currentUser?.id.isNullOrEmpty()) stringResource(R.string.toolbar_title_add_user)
                else stringResource(R.string.toolbar_title_edit_user)
            )
        }
    ) {
        HeaderDivider()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            HeaderDivider()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
            ) {
                Column(
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(id = R.dimen.space_24),
                            start = dimensionResource(id = R.dimen.space_32),
                            end = dimensionResource(id = R.dimen.space_32)
                        )
                        .fillMaxWidth()
                ) {
                    val userNameError = remember { mutableStateOf("") }
                    // currentUser must be non-null here, otherwise the !! throws; the field is
                    // read-only for the owner and for the current user.
                    InputTextField(
                        title = stringResource(id = R.string.global_username),
                        value = state.currentUser!!.name,
                        errorMessage = userNameError.value,
                        readOnly = state.currentUser!!.isOwner || state.currentUser.isCurrentUser,
                        hint = stringResource(id = R.string.global_username),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                        modifier = Modifier.fillMaxWidth(),
                        onValueChange = { onNameChange(it) }
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_24)))
                    Box(modifier = modifier.fillMaxWidth()) {
                        // The "M" role is shown as a manager
                        val role = if (state.currentUser!!.role == "M") "A" else state.currentUser!!.role
                        // The label lookup requires the role to be "A", "L" or "M", otherwise
                        // findLast returns null and the !! throws.
                        InputTextField(
                            title = stringResource(id = R.string.global_userrole),
                            value = roleListPair.findLast { it.first == role }!!.second,
                            onValueChange = onNameChange,
                            modifier = Modifier
                                .fillMaxWidth()
                                .onGloballyPositioned { selectedRoleItem = it.size.width },
                            readOnly = true
                        )
                        // The role field is read-only, so this 40 dp clickable strip laid over its
                        // bottom edge is what receives taps to open the role list.
                        Spacer(
                            modifier = Modifier
                                .height(40.dp)
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter)
                                .clickable(onClick = onRoleListClick)
                        )
                        // The right-pointing indicator rotated 90 degrees so it points down like a
                        // dropdown arrow.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_indicator_right),
                            contentDescription = null,
                            tint = MaterialTheme.colors.onPrimary,
                            modifier = Modifier
                                .padding(end = 10.dp, bottom = 6.dp)
                                .rotate(90f)
                                .align(Alignment.BottomEnd)
                        )
                        DropdownMenu(
                            expanded = state.isRoleListExpanded,
                            onDismissRequest = onDismissUserRole,
                            modifier = Modifier
                                .height(dimensionResource(id = R.dimen.space_110))
                                .width(with(LocalDensity.current) { selectedRoleItem.toDp() })
                                .background(Color.White)
                        ) {
                            roleListPair.forEach { (roleKey, roleName) ->
                                DropdownMenuItem(onClick = { onRoleItemClick(roleKey) }) {
                                    Text(text = roleName)
                                }
                            }
                        }
                    }
                }
                // weight(1f) gives this column all remaining height, which keeps the button column
                // at the bottom of the screen.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = dimensionResource(id = R.dimen.space_32),
                            end = dimensionResource(id = R.dimen.space_32)
                        )
                        .fillMaxWidth()
                ) {
                    // A new user with no id yet gets an explanatory text; an existing user gets
                    // the QR code section with its Share and Save actions.
                    if (state.currentUser!!.id.isNullOrEmpty()) {
                        Text(
                            style = TextStyle(color = MaterialTheme.colors.onSecondary, fontSize = 14.sp),
                            text = stringResource(id = R.string.add_user_description),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = dimensionResource(id = R.dimen.space_24))
                                .verticalScroll(rememberScrollState())
                        )
                    } else {
                        // Share and Save taps are forwarded to the permission handling in
                        // UserDetailScreen.
                        UserQrCodeSection(onShareClick, onSaveClick, state)
                    }
                }
                Column(
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(id = R.dimen.space_24),
                            bottom = dimensionResource(id = R.dimen.space_24)
                        )
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The label reads the complete-action string from FirmwareModels when adding,
                    // and update when editing; the button needs both the user rule (not owner, not
                    // current user) and the view model's isButtonEnabled flag.
                    PrimaryButton(
                        text = if (state.currentUser?.id.isNullOrEmpty()) stringResource(id = FirmwareModels.globalCompleteResId)
                        else stringResource(id = R.string.global_update),
                        onClick = onButtonClick,
                        enabled = !state.currentUser!!.isOwner && !state.currentUser!!.isCurrentUser && state.isButtonEnabled
                    )
                }
            }
        }
    }
}
