/*
 * Shows the add-plug step, which gates the accessory QR scanner behind the camera permission.
 * ScanAccessoryPermissionScreen holds the permission state and a flag that is set on the first
 * tap. It passes its tap handler to the stateless AddPlugScreen layout. Navigation to the scan
 * route starts from the tap when the camera is already granted, or from the effect when a grant
 * arrives after a tap. Both paths first disable disconnect-on-stop, start a database clear on the
 * IO dispatcher and remove the home listener. When a rationale is due, a dialog offers to ask
 * again.
 */
package app.accessory.scan

import android.Manifest
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.ui.add_accessory.scan_qrcode.ScanAccessoryQRCodeViewModel
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.v3.R
import components.CircularIconButton
import components.showPermissionTextActionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import scaffold.AddLockScreenScaffold

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ScanAccessoryPermissionScreen(
    viewModel: ScanAccessoryQRCodeViewModel,
    navController: NavController,
    homeViewModel: HomeViewModel,
    onCompleteClick: () -> Unit,
) {
    // Reading the status during composition recomposes this screen whenever the grant or rationale
    // state changes, which drives both the effect key and the dialog below.
    val cameraPermissionState: PermissionState =
        rememberPermissionState(permission = Manifest.permission.CAMERA)

    // Stays false until the scan button is tapped, so the effect does not navigate on first
    // composition when the camera was granted earlier. For example, a tap while denied sets the
    // flag and asks the system; a grant then flips the key and the effect navigates.
    var isPermissionRequested by remember {
        mutableStateOf(false)
    }
    val context = LocalContext.current
    // Keyed on the grant status, so this reruns when the user grants from the system dialog and
    // then opens the scanner. Like the tap path, it clears the db and removes the listener
    // first.
    LaunchedEffect(cameraPermissionState.status.isGranted) {
        if (isPermissionRequested && cameraPermissionState.status.isGranted) {
            (context as MainActivity).disableDisconnectOnStop(5L)
            // The clear runs in the home view model's scope and is not awaited, so the listener
            // removal and navigation below can happen while it is still running.
            homeViewModel.viewModelScope.launch(Dispatchers.IO) {
                clearAllDb(homeViewModel)
            }
            homeViewModel.removeListener()
            // The route carries the code count, so with a codeCount of 3 it becomes
            // add_accessory_scan/3.
            navController.navigate("add_accessory_scan/${viewModel.codeCount}")
        }
    }
    // When the camera is denied and a rationale is due, this handler only sets the flag and does
    // nothing else, leaving the dialog below to offer the request.
    val scanClick = {
        isPermissionRequested = true
        if (cameraPermissionState.status.isGranted) {
            (context as MainActivity).disableDisconnectOnStop(5L)
            homeViewModel.viewModelScope.launch(Dispatchers.IO) {
                clearAllDb(homeViewModel)
            }
            homeViewModel.removeListener()
            navController.navigate("add_accessory_scan/${viewModel.codeCount}")
        } else if (!cameraPermissionState.status.shouldShowRationale) {
            // Asks the system directly only when no rationale is due, as on the first request.
            cameraPermissionState.launchPermissionRequest()
        }
    }

    AddPlugScreen(
        onCompleteClick = onCompleteClick,
        onScanClick = scanClick,
        showSkip = viewModel.showSkip
    )

    // Checked on each recomposition, so the dialog stays up while the rationale state holds. Its
    // OK action launches the request again, and the first callback does nothing.
    if (cameraPermissionState.status.shouldShowRationale) {
        showPermissionTextActionDialog(
            {},
            okPress = {
                cameraPermissionState.launchPermissionRequest()
            },
            "",
            message = stringResource(id = R.string.rationale_camera),
        )
    }
}

/**
 * Stateless layout for step 1 of adding a plug: an illustration, the instruction text and the add
 * button, which calls onScanClick.
 */
@Composable
fun AddPlugScreen(
    onCompleteClick: () -> Unit,
    onScanClick: () -> Unit,
    showSkip: Boolean,
    modifier: Modifier = Modifier,
) {
    // showSkip picks the exit. When it is true, the toolbar icon is hidden and the skip text below
    // calls onCompleteClick; when it is false, the icon calls it instead.
    AddLockScreenScaffold(
        onNavigationIconClick = onCompleteClick,
        title = stringResource(id = R.string.toolbar_title_add_plug),
        step = 1,
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        showNavigationIcon = !showSkip,
    ) {
        Image(
            modifier =
                Modifier.size(dimensionResource(id = R.dimen.space_300))
                    .padding(top = dimensionResource(id = R.dimen.space_48)),
            painter = painterResource(id = R.drawable.ble_pairing_plug),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_48)))

        Text(
            modifier =
                Modifier.padding(dimensionResource(id = R.dimen.space_48)),
            text = stringResource(id = R.string.scan_instruction_accessory),
            style = TextStyle(
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_48)))

        CircularIconButton(
            text = stringResource(id = R.string.button_accessory_add),
            onClick = onScanClick,
            leftSpace = dimensionResource(id = R.dimen.space_48),
            rightSpace = dimensionResource(id = R.dimen.space_270)
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_24)))
        if (showSkip) {
            Text(
                modifier = Modifier.clickable(onClick = onCompleteClick),
                text = stringResource(id = R.string.global_skip),
            )
        }
    }
}
