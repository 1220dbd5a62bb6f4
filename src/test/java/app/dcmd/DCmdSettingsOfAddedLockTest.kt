package app.dcmd

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.rememberNavController
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.account.AccountScreenTest
import com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel
import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanLockQRCodeViewModel
import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanQrCodeState
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsScreen
import com.vellemex.ikeyconnect.ui.settings.d_command.DCmdSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.Backend
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.portalHome
import standin.signedIn
import standin.until

/**
 * A D lock added as the app adds it (its uuid sticker's production data, then pairing) loads its own settings on the
 * D-command settings screen, and its key-press beep switch reaches the lock and shows it.
 */
@RunWith(RobolectricTestRunner::class)
class DCmdSettingsOfAddedLockTest : AccountScreenTest() {

    @Test
    fun theSettingsOfAPairedDLockLoadAndChangeTheLock() {
        Backend.start()
        val client = signedIn(app, "dee@example.com")
        val lock = SimulatedLock.create("KD0", "Gate").also { it.tokens[0]!!.oneTime = true; BleAir.add(app, it) }
        Backend.addProduction(lock.accessoryQrText(), lock.productionData())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val component = (app as HiltApplication).generatedComponent() as AppComponent
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        fun <T : ViewModel> viewModel(type: Class<T>): T = type.cast(viewModels[type.name]!!.get())

        val scan = viewModel(ScanLockQRCodeViewModel::class.java)
        val events = mutableListOf<Any>()
        scan.viewModelScope.launch { scan.event.collect { events += it } }
        until("the scan's collector") { true }
        scan.setQRCodeContent(lock.accessoryQrText())
        until("the scanned lock") { events.isNotEmpty() || scan.uiState.value.message.isNotEmpty() }
        val home = portalHome(viewModel(HomeViewModel::class.java), client)
        val pairing = viewModel(PairingViewModel::class.java)
        pairing.initV3((events.single() as ScanQrCodeState.CompleteV3).uuid)
        until("the pairing") { pairing.uiState.value.shouldNavToNext }
        val thingName = pairing.allLock!!.requireState().thingName!!

        // As the settings route starts it for a connected BLE lock (type code 2) and its manager.
        val settings = viewModel(DCmdSettingsViewModel::class.java)
        settings.initialize(thingName, true, "87", 2, "M", "KD0")
        compose.setContent { DCmdSettingsScreen(settings, rememberNavController()) {} }
        val beep = app.getString(R.string.setting_keypress_beep)
        waitFor(beep)
        // The switches in their rows' order: auto-lock, key-press beep, vacation mode, guiding code.
        val beepSwitch = compose.onAllNodes(isToggleable())[1]
        beepSwitch.assertIsOff().performClick()
        until("the lock's key-press beep") { lock.config[24].toInt() == 1 && !settings.uiStateFlow.value.isLoading }
        beepSwitch.assertIsOn()

        listOf(scan, pairing, settings, home).forEach { it.viewModelScope.cancel() }
        component.awsIotMqttManagerProvider.get().disconnect()
        pairing.allLock?.takeIf { it.isConnected() }?.closeConnection()
    }
}
