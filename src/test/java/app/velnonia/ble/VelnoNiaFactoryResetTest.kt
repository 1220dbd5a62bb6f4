/*
 * Runs factory reset and delete against a simulated lock, a running backend and a real BLE
 * connection, then checks the lock's admin code, the account's device list and where navigation
 * lands. The shared setup registers the lock with the backend, stores it locally under the thing
 * name the backend returned, connects over BLE and loads the settings view model. It then hosts a
 * two-route NavHost that starts on "MemberHome" and navigates to "Setting", so the settings' start
 * runs with the home beneath it. Each test calls one settings action and polls for its outcome,
 * and end cancels scopes and closes both links.
 */
package app.velnonia.ble

import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.accessory.copy
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.ui.settings.eight_command.ble.VelnoNiaSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.portalHome
import standin.signedIn
import standin.until

/**
 * The 8-command BLE settings' factory reset, as the route opens them for a connected lock: a wrong admin code leaves
 * the lock as it was with the failure message; the right one resets the lock, takes it off the account, and the screen
 * goes home. A delete takes the lock off the account and goes back to the home the settings were opened from.
 */
@RunWith(RobolectricTestRunner::class)
class VelnoNiaFactoryResetTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    private val component = app.generatedComponent() as AppComponent
    /**
     * Set by settingsOfAConnectedLock, home before settings; end checks only settings before
     * cancelling it.
     */
    private lateinit var home: HomeViewModel
    private lateinit var settings: VelnoNiaSettingsViewModel
    private lateinit var navController: NavHostController
    /**
     * Lazy, so the service is first taken from the component inside a test, after the setup has
     * called Backend.start.
     */
    private val iot by lazy { component.sunionIotServiceProvider.get() }

    /** A KD01 on the account, connected, its settings opened from the home as the route opens them; its thing name. */
    private fun settingsOfAConnectedLock(lock: SimulatedLock, email: String): String {
        Backend.start()
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, signedIn(app, email))
        BleAir.add(app, lock)
        // The backend names the thing; that name is copied into the local record and the settings,
        // so all three refer to the same lock.
        val thing = runBlocking(Dispatchers.IO) {
            iot.addDevice(DeviceAddRequest.create("app", "Hall", "ble", "KD01", false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, lock.macAddress, null, null))))
        }.thingName
        val lockProvider = component.autoUnlockViewModelProvider.get()
        runBlocking(Dispatchers.IO) {
            // getLockByQrCode must find the lock from its QR text; the !! fails the setup
            // otherwise.
            component.lockRepositoryProvider.get().addDevice(lockProvider.getLockByQrCode(lock.qrText())!!.requireState().copy(thingName = thing))
        }
        val connection = component.applicationContextProvider.get()
        val qr = LockQRCodeParser.parseQRCodeContent(lock.qrText())
        // The QR must carry both keys and a model, or the !! throws before any connection is
        // tried.
        connection.connect(qr.macAddress, qr.keyOne!!, qr.keyTwo!!, null, qr.model!!, false)
        // until polls the condition, so the settings are only built once the handshake has
        // finished.
        until("the handshake") { connection.isConnected() }

        settings = viewModels[VelnoNiaSettingsViewModel::class.java.name]!!.get() as VelnoNiaSettingsViewModel
        settings.thingName = thing
        settings.isConnected = true
        settings.viewModelScope.launch(Dispatchers.IO) { InitConnectionFlow(settings, thing, "KD01", true)(this) }
        // All three conditions must hold: a job running, a registry model loaded and loading done;
        // otherwise the actions below could run against a half-loaded state.
        until("the lock in the settings") { settings.currentJob != null && settings.registryModel.value != null && !settings.uiState.value.isLoading }
        // The settings screen runs start while it shows, on the main thread.
        compose.setContent {
            navController = rememberNavController()
            // "MemberHome" is the start destination, so after the navigate below it sits under
            // "Setting" and is where leaving the settings returns.
            NavHost(navController, "MemberHome") {
                composable("Setting") {
                    Text("the settings")
                    // LaunchedEffect(Unit) runs once each time "Setting" enters composition; start
                    // then runs in the view model's scope on the main thread with the real
                    // NavController.
                    LaunchedEffect(Unit) { settings.viewModelScope.launch(Dispatchers.Main) { settings.start(navController, app) } }
                }
                composable("MemberHome") { Text("the home") }
            }
        }
        compose.runOnUiThread { navController.navigate("Setting") }
        compose.onNodeWithText("the settings").assertExists()
        return thing
    }

    @Test
    fun aWrongAdminCodeFailsTheRightOneResetsTheLockAndDeletesIt() {
        // The admin code is the bytes 1, 2, 3, 4; the "1234" entered later is expected to match it
        // and "9999" not to.
        val lock = SimulatedLock.create("KD01", "Hall").also { it.adminCode = byteArrayOf(1, 2, 3, 4) }
        val thing = settingsOfAConnectedLock(lock, "faye.reset@example.com")
        settings.currentCode.value = "9999"
        settings.onFactoryResetDialogConfirm()
        until("the failure") { settings.uiState.value.toastMessage == app.getString(R.string.setting_factory_reset_fail) }
        // After the failure the lock's code must be byte-for-byte unchanged.
        assertTrue(byteArrayOf(1, 2, 3, 4).contentEquals(lock.adminCode))

        settings.currentCode.value = "1234"
        settings.onFactoryResetDialogConfirm()
        until("the reset") { settings.uiState.value.toastMessage == app.getString(R.string.setting_factory_reset_success) }
        // A successful reset clears the lock's admin code to null.
        assertNull(lock.adminCode)
        val listed = runBlocking(Dispatchers.IO) { iot.getDeviceList(DeviceListRequest()) }.devices
        // Only entries with this thing name are kept, so a failing assert prints the leftover
        // entry rather than the whole list.
        assertEquals(emptyList<String>(), listed.map { it.thingName }.filter { it == thing })
        // The reset's navigation back home may lag its toast, so the node is awaited for up to 20
        // s.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("the home").fetchSemanticsNodes().isNotEmpty() }
    }

    /** A delete goes back to the home the settings were opened from: Back then leaves, not to the deleted lock's settings. */
    @Test
    fun aDeleteGoesBackToTheHome() {
        val thing = settingsOfAConnectedLock(SimulatedLock.create("KD01", "Porch"), "dora.delete@example.com")
        settings.executeDelete()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("the home").fetchSemanticsNodes().isNotEmpty() }
        val listed = runBlocking(Dispatchers.IO) { iot.getDeviceList(DeviceListRequest()) }.devices
        assertTrue(listed.none { it.thingName == thing })
        // previousBackStackEntry skips graph entries, so null means nothing sits under the home:
        // the settings were popped, not pushed over.
        assertNull(compose.runOnIdle { navController.previousBackStackEntry?.destination?.route })
    }

    @After
    fun end() {
        // settings stays uninitialized if setup failed before it was assigned.
        if (::settings.isInitialized) settings.viewModelScope.cancel()
        home.viewModelScope.cancel()
        // Disconnects only a live BLE link, so a test that already lost its connection does not
        // disconnect twice.
        component.applicationContextProvider.get().takeIf { it.isConnected() }?.disconnect()
        component.awsIotMqttManagerProvider.get().disconnect()
    }
}
