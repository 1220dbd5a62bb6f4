/*
 * Shows the step where the user types the password for a chosen Wi-Fi network and starts
 * provisioning it to an accessory, driven by a view model's UI state and its one-shot connection
 * events. The outer screen collects events once to leave the flow back to the MemberHome
 * destination. It also reads the state on each recomposition to choose between a progress message
 * and the password form, with a disconnect dialog, toasts and an error screen drawn on top. The
 * form itself holds no state: it shows what it is given and passes edits and the connect tap back
 * through callbacks. Several paths go to the Wi-Fi list route, which is built from the MAC
 * address, the change-Wi-Fi flag and the lock name.
 */
@file:JvmName("AccessoryConnectWifiScreenKt")

package accessory.wifi

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.connectwifi.WifiDisconnectDialog
import app.ui.ErrorScreen
import app.ui.FilledButton
import app.ui.InputField
import app.ui.ScreenScaffoldWithTopAppBar
import app.ui.theme.headlineStyle
import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.update

@Composable
fun AccessoryConnectWifiScreen(
    viewModel: AccessoryConnectWifiViewModel,
    navController: NavController,
    onAddLockFinish: (String) -> Unit,
) {
    val context = LocalContext.current
    // Keyed on Unit, so collection starts once when the screen enters composition and stops when
    // it leaves, rather than restarting on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.connectionEvents.collect {
            if (it == WifiConnectEvent.Connected.INSTANCE) {
                // With inclusive set to false, MemberHome stays on the back stack and only the
                // destinations above it are removed.
                navController.popBackStack("MemberHome", false)
                // lockName must be set before a Connected event arrives, because the non-null
                // assertion throws if it is null.
                onAddLockFinish(
                    viewModel.lockName!!,
                )
            } else if (it == WifiConnectEvent.Idle.INSTANCE || it == WifiConnectEvent.Connecting.INSTANCE) {
                // Idle and Connecting also return to MemberHome, but without calling the finish
                // callback; any other event is ignored.
                navController.popBackStack("MemberHome", false)
            }
        }
    }

    // Reading value from collectAsState makes this composable recompose each time the state flow
    // emits.
    val uiState = viewModel.uiState.collectAsState().value
    // While progress is on, only the message screen is shown and the form is not composed at all.
    if (uiState.isProgress) {
        MessageScreen(uiState.progressMessage)
    } else {
        // Going up navigates forward to the Wi-Fi list route instead of popping, with the MAC
        // address, the change-Wi-Fi flag and the lock name as path segments.
        ConnectWifiContent(
            onNaviUpClick = {
                navController.navigate(
                    "add_accessory_wifi_list/${viewModel.macAddress}/${uiState.changeWifi}/${viewModel.lockName}"
                )
            },
            ssid = viewModel.ssid ?: "",
            wifiPassword = uiState.password,
            onWifiPasswordChange = viewModel::setWifiPassword,
            onConnectClick = viewModel::createProvisionRequest,
            passwordError = uiState.errorMessage
        )
    }

    // The dialog is composed next to whichever content is shown above. Confirming clears the flag
    // first, so the dialog does not come back, and then opens the Wi-Fi list.
    if (uiState.showDisconnect) {
        WifiDisconnectDialog(onConfirm = {
            viewModel.mutableUiState.update {
                it.copy(
                    showDisconnect = false,
                )
            }
            navController.navigate(
                "add_accessory_wifi_list/${viewModel.macAddress}/${uiState.changeWifi}/${viewModel.lockName}"
            )
        })
    }

    val errorMessage = uiState.errorMessage
    // This runs during composition, so the toast, the progress reset and the navigation happen on
    // the recomposition where an error appears. Clearing errorMessage stops the next recomposition
    // from repeating them.
    if (errorMessage.isNotEmpty()) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        viewModel.hideProgress()
        viewModel.mutableUiState.update { it.copy(errorMessage = "", hasError = false) }
        // After an error, the user is sent back to pick a network again.
        navController.navigate("add_accessory_wifi_list/${viewModel.macAddress}/${uiState.changeWifi}/${viewModel.lockName}")
    }

    val message = uiState.message
    if (message.isNotEmpty()) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    if (uiState.isLoading) {
        ErrorScreen("")
    }
}

/**
 * Lays out the password form under a top bar: a heading, a hint, the network's SSID with a Wi-Fi
 * icon, a password field and a centred connect button.
 */
@Composable
fun ConnectWifiContent(
    onNaviUpClick: () -> Unit,
    ssid: String,
    wifiPassword: String,
    onWifiPasswordChange: (String) -> Unit,
    onConnectClick: () -> Unit,
    passwordError: String,
    modifier: Modifier = Modifier,
) {
    ScreenScaffoldWithTopAppBar(
        onNaviUpClick = onNaviUpClick,
        title = stringResource(R.string.connect_to_wifi_title),
        modifier = modifier,
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_18)))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.space_28)),
        ) {
            Text(
                text = stringResource(R.string.connect_to_wifi_enter_your_password),
                style = MaterialTheme.typography.headlineStyle,
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_10)))
            // One hint style is defined here and reused, at size 14 with normal weight, for the
            // text inside the password field.
            val hintStyle = TextStyle(color = Color(0xFF7496AF), fontSize = 12.sp)
            Text(
                text = stringResource(R.string.connect_to_wifi_please_enter_your_wifi_password),
                style = hintStyle,
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_30)))
            Row {
                Image(
                    painter = painterResource(R.drawable.ic_wifi),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.space_20))
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.space_7)))
                Text(text = ssid, style = MaterialTheme.typography.headlineStyle.copy(fontSize = 16.sp))
            }

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_28)))
            // Edits go straight to onWifiPasswordChange. The field only shows new text once the
            // caller passes a new wifiPassword back in, and passwordError appears as supporting
            // text.
            InputField(
                label = stringResource(R.string.connect_to_wifi_password),
                value = wifiPassword,
                onValueChange = onWifiPasswordChange,
                supportingText = passwordError,
                textStyle = hintStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Normal)
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_44)))
            // Inside the Column scope, align centres only this button horizontally, while the
            // other children stay at the start edge.
            FilledButton(
                text = stringResource(R.string.connect_to_wifi_connect),
                onClick = onConnectClick,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }
    }
}
