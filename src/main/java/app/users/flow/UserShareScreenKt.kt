/*
 * Shows a selected user's name and role, and lets the operator share that user's invitation text
 * through the system share sheet or save a barcode, then go back to the user list. UserShareScreen
 * reads the view model's UI state and routes share and save clicks through a
 * WRITE_EXTERNAL_STORAGE permission state. It also adds a rationale dialog, a disconnect dialog
 * and a loading screen, each shown when its flag in that state is set. UserShareContent is the
 * stateless layout that receives those callbacks, and shareBarcode builds and launches the send
 * intent. A save requested before the permission is granted is finished later by a LaunchedEffect
 * keyed on the grant status.
 */
@file:JvmName("UserShareScreenKt")

package app.users.flow

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import app.components.BackTopAppBar
import app.components.ConfirmationDialog
import app.ui.FilledButton
import app.ui.StatusScreens
import app.components.TopDivider
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.users.UsersViewModel
import com.vellemex.ikeyconnect.v3.R

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun UserShareScreen(
    viewModel: UsersViewModel,
    navController: NavController
) {
    // Reading .value during composition makes the screen recompose on each new UI state, and the
    // click lambdas below capture the state from the latest composition.
    val state = viewModel.uiStateRef.collectAsState().value
    val context = LocalContext.current

    // Permission handling
    val writeStorageAccessState = rememberPermissionState(WRITE_EXTERNAL_STORAGE) // API33之前
    // True after a save click and false after a share click, so the effect below can tell whether
    // a fresh grant should finish a save; it survives recomposition but resets to false when the
    // screen leaves composition.
    var isClickSave by remember { mutableStateOf(false) }
    // The effect runs once on first composition, when isClickSave is still false so nothing is
    // saved on entry, and again each time the granted flag flips. Example: below API 33, tapping
    // save without the permission sets isClickSave and asks for it; once granted, isGranted turns
    // true, the effect restarts and the save and toast happen here.
    LaunchedEffect(writeStorageAccessState.status.isGranted) {
        val shouldSave = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API33 share<->save同一個flag
            isClickSave
        } else {
            // API33 之前，必須isClickSave && status.isGranted
            isClickSave && writeStorageAccessState.status.isGranted
        }
        if (shouldSave) {
            viewModel.saveBarcode()
            Toast.makeText(context, context.getString(R.string.save_qrcode_success_toast), Toast.LENGTH_SHORT).show()
        }
    }

    // Both the back arrow and the bottom button navigate to the "UserList" route rather than
    // popping the back stack.
    UserShareContent(
        onNaviUpClick = { navController.navigate("UserList") },
        onButtonClick = { navController.navigate("UserList") },
        onShareClick = {
            isClickSave = false
            val status = writeStorageAccessState.status
            when {
                // Branches are tried in order, and the first status check shares at once when the
                // permission is granted.
                status == PermissionStatus.Granted -> shareBarcode(context, state, viewModel)
                status !is PermissionStatus.Denied -> writeStorageAccessState.launchPermissionRequest()
                // Below API 33 a denied status goes to the view model with
                // refreshStoragePermission(true); the rationale dialog further down calls the same
                // method with false on every way it closes.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> viewModel.refreshStoragePermission(true)
                else -> shareBarcode(context, state, viewModel)
            }
        },
        onSaveClick = {
            isClickSave = true
            val status = writeStorageAccessState.status
            when {
                // Mirrors the share handler, except that a grant saves the barcode and shows the
                // success toast, and on API 33+ a denied status still saves.
                status == PermissionStatus.Granted -> {
                    viewModel.saveBarcode()
                    Toast.makeText(context, context.getString(R.string.save_qrcode_success_toast), Toast.LENGTH_SHORT).show()
                }
                status !is PermissionStatus.Denied -> writeStorageAccessState.launchPermissionRequest()
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> viewModel.refreshStoragePermission(true)
                else -> {
                    viewModel.saveBarcode()
                    Toast.makeText(context, context.getString(R.string.save_qrcode_success_toast), Toast.LENGTH_SHORT).show()
                }
            }
        },
        state = state
    )

    // Confirming first clears the flag, then either requests the permission the first time (when
    // isPermissionAsked is false) or opens app settings. The settings branch casts the context to
    // MainActivity, so this screen must be hosted by that activity or the cast throws.
    if (state.shouldShowPermissionRationale) {
        ConfirmationDialog(
            onDismissRequest = { viewModel.refreshStoragePermission(false) },
            onConfirm = {
                viewModel.refreshStoragePermission(false)
                if (!state.isPermissionAsked) {
                    // Record that the storage permission is being requested
                    val permissionStore = viewModel.permissionStore
                    val permission = WRITE_EXTERNAL_STORAGE
                    if (permission == WRITE_EXTERNAL_STORAGE) {
                        // The permission is marked as asked before the system request is launched,
                        // so a later confirm can take the settings branch once isPermissionAsked
                        // reflects it.
                        permissionStore.preferences.markStoragePermissionAsked()
                    }
                    writeStorageAccessState.launchPermissionRequest()
                } else {
                    (context as MainActivity).openAppSettings()
                }
            },
            title = stringResource(R.string.rationale_title),
            message = stringResource(R.string.rationale_write_external_storage_android),
            confirmText = stringResource(R.string.global_confirm),
            dismissText = stringResource(R.string.global_cancel),
            onDismiss = { viewModel.refreshStoragePermission(false) }
        )
    }
    // Shown while state reports no connection; its dismiss request does nothing, so only confirm
    // closes it, clearing the dialogs and popping back to "MemberHome" while keeping that
    // destination on the stack.
    if (!state.isConnected) {
        ConfirmationDialog(
            onDismissRequest = {},
            onConfirm = {
                viewModel.dismissDialogs()
                navController.popBackStack("MemberHome", false)
            },
            title = stringResource(R.string.global_disconnect),
            message = "",
            confirmText = stringResource(R.string.global_ok_uppercase)
        )
    }
    // While state.isLoading is true this screen is composed in addition to the content.
    if (state.isLoading) {
        StatusScreens.ErrorScreen(0, androidx.compose.runtime.currentComposer, "")
    }
}

/**
 * Builds the share text from the device name, the app name and the token link, using a fixed
 * fallback link when tokenLink is blank or only whitespace. Everything runs inside runCatching, so
 * a failing cast or launch is passed to tj.a_2.a.d instead of propagating.
 */
private fun shareBarcode(
    context: Context,
    state: UsersUiState,
    viewModel: UsersViewModel
) {
    runCatching {
        val link =
            if (viewModel.tokenLink.isBlank()) "https://deeplink.share.example/app/new"
            else viewModel.tokenLink
        var message = context.getString(
            R.string.user_share_content,
            state.deviceName,
            context.getString(R.string.app_name),
            link
        )
        // Passes the already-filled text through as a single argument, so a '%' in the device
        // name or link is kept as it is.
        message = String.format("%s", message)
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, message)
            type = "text/*"
        }
        (context as MainActivity).disableDisconnectOnStop(30)
        // The filled message also serves as the chooser title; disableDisconnectOnStop(30) is
        // called before this, ahead of the chooser being started.
        val shareIntent = Intent.createChooser(sendIntent, message)
        ContextCompat.startActivity(context, shareIntent, null)
    }.onFailure { tj.a_2.a.d(it) }
}

/**
 * Requires state.currentUser to be non-null, because the `!!` reads below throw otherwise. The
 * Scaffold's content padding is ignored, as the lint suppression allows, so the content is not
 * inset by the top bar's height.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun UserShareContent(
    onNaviUpClick: () -> Unit,
    onButtonClick: () -> Unit,
    onShareClick: () -> Unit,
    onSaveClick: () -> Unit,
    state: UsersUiState,
    modifier: Modifier = Modifier
) {
    val textStyle = TextStyle(color = MaterialTheme.colors.i(), fontSize = 14.sp)
    Scaffold(
        modifier = modifier,
        topBar = {
            BackTopAppBar(
                { onNaviUpClick() },
                Modifier
                    .background(Color.e, RectangleShape)
                    .padding(horizontal = dimensionResource(id = R.dimen.space_20))
            )
        }
    ) {
        TopDivider()
        Column(
            Modifier
                .fillMaxSize()
                .border(1.dp, Color.b, RectangleShape)
                .background(Color.e)
        ) {
            Column(
                Modifier
                    .padding(
                        top = dimensionResource(R.dimen.space_24),
                        start = dimensionResource(R.dimen.space_32),
                        end = dimensionResource(R.dimen.space_32)
                    )
                    .fillMaxWidth()
            ) {
                Text(
                    String.format(stringResource(R.string.user_name_format), state.currentUser!!.name),
                    style = textStyle
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_40)))
                // "A" maps to the manager label and "L" to the user label; any other code gives an
                // empty string, so the role line shows only the format text.
                val contentText = when (state.currentUser!!.userType) {
                    "A" -> stringResource(R.string.user_type_manager)
                    "L" -> stringResource(R.string.user_type_user)
                    else -> ""
                }
                Text(String.format(stringResource(id = R.string.user_role_format), contentText), style = textStyle)
            }
            // weight(1f) gives this column all leftover height, which keeps the button column
            // pinned at the bottom below the details.
            Column(
                Modifier
                    .weight(1f)
                    .padding(
                        start = dimensionResource(R.dimen.space_32),
                        end = dimensionResource(R.dimen.space_32)
                    )
                    .fillMaxSize()
            ) {
                UserDetailsContent(
                    onShareClick,
                    onSaveClick,
                    state,
                )
            }
            Column(
                Modifier
                    .padding(
                        top = dimensionResource(R.dimen.space_24),
                        bottom = dimensionResource(R.dimen.space_24)
                    )
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Always enabled; its label comes from FirmwareModels.getGlobalCompleteResId(),
                // and a click calls onButtonClick, which the caller wires to the "UserList" route.
                FilledButton(
                    text = stringResource(FirmwareModels.getGlobalCompleteResId()),
                    onClick = onButtonClick,
                    enabled = true
                )
            }
        }
    }
}
