package app.connectwifi

import app.ui.scanqrcode.collectOnMain
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import android.widget.Toast
import androidx.navigation.NavController
import app.ui.FilledButton
import app.ui.scanqrcode.NaviUpScaffold
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel
import com.vellemex.ikeyconnect.v3.R

/**
 * The add-lock step that joins the lock to the chosen network: the password, then Connect; when the lock is on
 * Wi-Fi and registered, on to the admin code (DoneState); a change of a lock's Wi-Fi goes back home when it ends.
 */
object ConnectWifiScreen {
    @JvmStatic
    @Composable
    fun Screen(viewModel: ConnectWifiViewModel, navController: NavController) {
        val state by viewModel.endpointState.collectAsState()
        val password = remember { mutableStateOf("") }
        val context = LocalContext.current
        LaunchedEffect(viewModel) {
            viewModel.events.collectOnMain { event ->
                if (viewModel.endpointState.value.changeWifi) {
                    // A change of Wi-Fi ends with NoneState, its message saying how it went; back to the home, as an
                    // accessory's change of Wi-Fi ends.
                    if (event is UiEvent.NoneState) {
                        viewModel.endpointState.value.message.takeIf { it.isNotEmpty() }
                            ?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
                        navController.popBackStack("MemberHome", false)
                    }
                } else if (event is UiEvent.DoneState || event is UiEvent.FailedState) {
                    // FailedState ends the success path (the lock's thing name found, its order added); DoneState the
                    // path where the cloud's thing name did not come in time: without one the lock has no admin-code step
                    // to go to, and the step stays.
                    val thingName = viewModel.deviceMacAddress ?: viewModel.selectedLock?.requireState()?.thingName
                    if (!thingName.isNullOrEmpty()) navController.navigate("add_lock_admin_code/$thingName/wifi")
                }
            }
        }
        NaviUpScaffold({ navController.popBackStack() }, stringResource(R.string.connect_to_wifi_title), 3) {
            Text(viewModel.wifiSsid ?: viewModel.lockSerialNumber ?: "")
            OutlinedTextField(password.value, { password.value = it }, label = { Text(stringResource(R.string.connect_to_wifi_password)) })
            if (state.isLoading || state.isProgress) CircularProgressIndicator()
            if (!state.progressMessage.isNullOrEmpty()) Text(state.progressMessage)
            if (!state.errorMessage.isNullOrEmpty()) Text(state.errorMessage)
            FilledButton(stringResource(R.string.connect_to_wifi_connect), { viewModel.connectToWifi(password.value) },
                enabled = !state.isLoading && password.value.isNotEmpty())
        }
    }
}
