package app.dcmd

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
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
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.listedHome
import standin.signedIn
import standin.until
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals

/**
 * A D lock added as the app adds it (its uuid sticker's production data, then pairing) loads its own settings on the
 * D-command settings screen, its key-press beep switch reaches the lock and shows it, and its factory reset resets the
 * lock and takes it off the account.
 */
@RunWith(RobolectricTestRunner::class)
class DCmdSettingsOfAddedLockTest : AccountScreenTest() {

    private data class Paired(val lock: SimulatedLock, val thingName: String, val home: HomeViewModel, val settings: DCmdSettingsViewModel, val ended: List<ViewModel>)

    /** Signs in, adds a D lock from its sticker through pairing, and opens its settings as the route does. */
    private fun pairedLock(email: String, name: String): Paired {
        Backend.start()
        val client = signedIn(app, email)
        val lock = SimulatedLock.create("KD0", name).also { it.tokens[0]!!.oneTime = true; BleAir.add(app, it) }
        Backend.addProduction(lock.accessoryQrText(), lock.productionData())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val component = ((app as HiltApplication).generatedComponent() as AppComponent).also { this.component = it }
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        fun <T : ViewModel> viewModel(type: Class<T>): T = type.cast(viewModels[type.name]!!.get())

        val home = listedHome(viewModel(HomeViewModel::class.java), client)
        val scan = viewModel(ScanLockQRCodeViewModel::class.java)
        val events = mutableListOf<Any>()
        scan.viewModelScope.launch { scan.event.collect { events += it } }
        until("the scan's collector") { true }
        scan.setQRCodeContent(lock.accessoryQrText())
        until("the scanned lock") { events.isNotEmpty() || scan.uiState.value.message.isNotEmpty() }
        pairing = viewModel(PairingViewModel::class.java)
        pairing!!.initV3((events.single() as ScanQrCodeState.CompleteV3).uuid)
        // A rare run (about 1 in 14 of the suite) timed out here in the Error state with no lock taken (allLock null): the
        // pairing did not find the lock that the scan step stored, by its uuid or its address; the message says what Room holds.
        until("the pairing", 20_000, { "${pairing!!.uiState.value}, connected ${pairing!!.allLock?.isConnected()}; ${lock.describe()}; " +
            runBlocking(Dispatchers.IO) { component!!.lockRepositoryProvider.get().let { r ->
                "stored by uuid ${r.findByUuid(lock.accessoryQrText())?.macAddress}, by address ${runCatching { r.findByMacAddress(lock.macAddress)?.uuid }.getOrNull()}" } } }) {
            pairing!!.uiState.value.shouldNavToNext
        }
        val thingName = pairing!!.allLock!!.requireState().thingName!!
        until("the lock on the home list") { home.uiState.value.locks.any { it.thingName == thingName } }

        // As the settings route starts it for a connected BLE lock (type code 2) and its manager.
        val settings = viewModel(DCmdSettingsViewModel::class.java)
        settings.initialize(thingName, true, "87", 2, "M", "KD0")
        compose.setContent { DCmdSettingsScreen(settings, rememberNavController()) {} }
        return Paired(lock, thingName, home, settings, listOf(scan, pairing!!, settings, home))
    }

    private var component: AppComponent? = null
    private var pairing: PairingViewModel? = null
    private var paired: Paired? = null

    @After
    fun end() {
        paired?.ended?.forEach { it.viewModelScope.cancel() }
        component?.awsIotMqttManagerProvider?.get()?.disconnect()
        pairing?.allLock?.takeIf { it.isConnected() }?.closeConnection()
    }

    @Test
    fun theSettingsOfAPairedDLockLoadAndChangeTheLock() {
        val (lock, thingName, _, settings) = pairedLock("dee@example.com", "Gate").also { paired = it }
        val beep = app.getString(R.string.setting_keypress_beep)
        // The first test of a JVM opens the first Compose screen and reads the lock while classes still load: the 20 s
        // the other settings waits give (standin.until), not AccountScreenTest's 10.
        compose.waitUntil(20_000) { compose.onAllNodesWithText(beep).fetchSemanticsNodes().isNotEmpty() }
        // The switches in their rows' order: auto-lock, key-press beep, vacation mode, guiding code.
        val beepSwitch = compose.onAllNodes(isToggleable())[1]
        beepSwitch.assertIsOff().performClick()
        until("the lock's key-press beep") { lock.config[24].toInt() == 1 && !settings.uiStateFlow.value.isLoading }
        beepSwitch.assertIsOn()
        // The lock's time zone, which no command reads: the one that adding it stored in its registry entry (the admin-code
        // step's update, made here as that step makes it).
        runBlocking(Dispatchers.IO) { component!!.sunionIotServiceProvider.get().updateTimezone(thingName, "Gate", "ble", "KD0", "Asia/Tokyo") }
        assertEquals("Asia/Tokyo", runBlocking(Dispatchers.IO) { settings.registryTimeZone() })
    }

    /**
     * A factory reset with a wrong admin code says it failed and keeps the lock; with the lock's code it resets the
     * lock and the lock leaves the account: home's list, also as home reloads it from the backend.
     */
    @Test
    fun aFactoryResetWithTheAdminCodeResetsTheLockAndTakesItOffHome() {
        val (lock, thingName, home, settings) = pairedLock("reset@example.com", "Shed").also { paired = it }
        lock.adminCode = byteArrayOf(1, 3, 5, 7)
        waitFor(app.getString(R.string.setting_reset))
        compose.onNodeWithText(app.getString(R.string.setting_reset)).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("2468")
        compose.onNodeWithText(app.getString(R.string.global_reset)).performClick()
        val failed = app.getString(R.string.setting_factory_reset_fail)
        until("the failure said") { compose.waitForIdle(); ShadowToast.getTextOfLatestToast() == failed }
        assertTrue(lock.adminCode != null && home.uiState.value.locks.any { it.thingName == thingName })

        compose.onNodeWithText(app.getString(R.string.setting_reset)).performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("1357")
        compose.onNodeWithText(app.getString(R.string.global_reset)).performClick()
        until("the lock reset") { lock.adminCode == null }
        until("the lock off home") { home.uiState.value.locks.none { it.thingName == thingName } }
        val reset = app.getString(R.string.setting_factory_reset_success)
        until("the reset said") { compose.waitForIdle(); ShadowToast.getTextOfLatestToast() == reset }
        home.refreshHome()
        until("the backend's list read again") { !home.uiState.value.isLoading }
        assertTrue(home.uiState.value.locks.none { it.thingName == thingName } && !settings.uiStateFlow.value.isLoading)
    }
}
