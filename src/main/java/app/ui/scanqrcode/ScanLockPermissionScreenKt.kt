/*
 * Shows the add-lock screen and moves on to the "add_lock_scan" route only once camera permission
 * is granted. ScanLockPermissionScreen holds the permission state and a flag that records a scan
 * request. The scan button then navigates at once, starts the system permission request, or leaves
 * the request to the rationale dialog. A LaunchedEffect keyed on the grant status finishes the
 * navigation when permission arrives after a tap. AddLockScreenScaffold is stateless layout that
 * only passes clicks up.
 */
@file:JvmName("ScanLockPermissionScreenKt")

package app.ui.scanqrcode

import android.Manifest
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.v3.R
import app.ui.FilledButton

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ScanLockPermissionScreen(
    navController: NavController
) {
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)
    // Stays false until the scan button is pressed, so a grant alone never navigates; only a grant
    // that follows a tap does.
    val isNewCode = remember { mutableStateOf(false) }
    // Both navigation paths cast this to MainActivity, so the screen must be hosted in that
    // activity or the cast throws.
    val context = LocalContext.current

    // Continue to the scan screen once the permission is granted after a scan request
    LaunchedEffect(key1 = cameraPermissionState.status.isGranted) {
        // The effect also runs on first composition, when permission may already be granted;
        // checking isNewCode keeps that run from navigating without a tap.
        if (isNewCode.value && cameraPermissionState.status.isGranted) {
            (context as MainActivity).disableDisconnectOnStop(5L)
            navController.navigate("add_lock_scan")
        }
    }

    AddLockScreenScaffold(
        onNaviUpClick = {
            navController.navigate("MemberHome")
        },
        onScanClick = {
            isNewCode.value = true
            if (cameraPermissionState.status.isGranted) {
                (context as MainActivity).disableDisconnectOnStop(5L)
                navController.navigate("add_lock_scan")
            } else {
                // When a rationale is due, the request is left to the dialog's confirm button, so
                // nothing is launched here.
                if (!cameraPermissionState.status.shouldShowRationale) {
                    cameraPermissionState.launchPermissionRequest()
                }
            }
        }
    )

    // After an earlier denial this becomes true and the dialog appears. Confirming relaunches the
    // request, and a grant then fires the LaunchedEffect above if isNewCode was set. onDismiss is
    // empty, so the dialog shows for as long as the status asks for a rationale.
    if (cameraPermissionState.status.shouldShowRationale) {
        PermissionRationaleDialog(
            onDismiss = {},
            onConfirm = {
                cameraPermissionState.launchPermissionRequest()
            },
            title = "",
            text = stringResource(R.string.rationale_camera)
        )
    }
}

@Composable
fun AddLockScreenScaffold(
    onNaviUpClick: () -> Unit,
    onScanClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    NaviUpScaffold(
        onNaviUpClick = onNaviUpClick,
        title = stringResource(R.string.toolbar_title_add_lock),
        1,
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // weight(1f) gives the image column all the height left after the text and button
            // columns, so on short screens the image shrinks and the button keeps its place.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = dimensionResource(R.dimen.space_24))
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription marks the image as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(R.drawable.ble_scan),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = dimensionResource(R.dimen.space_24))
                        .fillMaxSize()
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.space_24)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.scan_instruction),
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.space_48)),
                    style = MaterialTheme.typography.bodyText.copy(textAlign = TextAlign.Center)
                )
            }
            Column(
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen.space_24))
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only forwards the click to onScanClick; all permission handling stays in the
                // caller.
                FilledButton(
                    text = stringResource(R.string.global_scan),
                    onClick = onScanClick
                )
            }
        }
    }
}
