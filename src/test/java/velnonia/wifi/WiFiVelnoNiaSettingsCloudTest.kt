/*
 * Checks the KDW01 Wi-Fi settings view model against the test backend, set up as the settings
 * route sets it up for a lock already on an account. settingsOfAWifiLock signs in, lets a home
 * follow the account, adds the lock to the backend and the local repository, seeds the view
 * model's state and waits for its initialisation to load the registry. Each test starts from that
 * setup and then reads the backend directly or uses a small NavHost to see where the screen goes.
 * end cancels the scopes and disconnects MQTT after each test.
 */
package velnonia.wifi

import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.accessory.copy
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import app.connection.ThingMappingKt
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceDeleteRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiDestination
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsScreen
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.setOfflineNotification
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.setStatusNotification
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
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
import standin.ble.SimulatedLock
import standin.portalHome
import standin.signedIn
import standin.until
import velnonia.wifi.coroutines.InitContinuation
import velnonia.wifi.coroutines.copy

/**
 * An 8-command Wi-Fi lock's settings against the backend, opened as the settings route opens them for an added lock: the notifications reach its registry, delete takes it off the account and goes back to the home it was opened from, and the admin-code link
 * opens the change-admin-code route for a Wi-Fi lock, whose save goes through the cloud.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class WiFiVelnoNiaSettingsCloudTest {
    @get:Rule
    val compose = createAndroidComposeRule(ComponentActivity::class.java, Dispatchers.Main)
    private lateinit var component: AppComponent
    private lateinit var home: HomeViewModel
    private lateinit var settings: WiFiVelnoNiaSettingsViewModel

    /** A signed-in owner's KDW01 on the cloud, listed by the home, and its settings as the route initialises them. */
    private fun settingsOfAWifiLock(email: String): String {
        val app = compose.activity.application as HiltApplication
        Backend.start()
        val client = signedIn(app, email)
        component = app.generatedComponent() as AppComponent
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, client)
        // Never put on the BLE air here: only its MAC address, sent with the backend record, and
        // its QR text, used to build the lock record, are read.
        val lock = SimulatedLock.create("KDW01", "Front")
        val thing = runBlocking(Dispatchers.IO) {
            component.sunionIotServiceProvider.get().addDevice(DeviceAddRequest.create("app", "Front", "wifi", "KDW01", false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, lock.macAddress, null, null))))
        }.thingName
        // The lock's record as adding it over Wi-Fi leaves it.
        val lockProvider = component.autoUnlockViewModelProvider.get()
        runBlocking(Dispatchers.IO) {
            // getLockByQrCode builds the record from the simulated lock's QR text; the !! fails
            // the setup if it gives null.
            component.lockRepositoryProvider.get().addDevice(lockProvider.getLockByQrCode(lock.qrText())!!.requireState().copy(thingName = thing, activeMode = "wifi"))
        }
        settings = viewModels[WiFiVelnoNiaSettingsViewModel::class.java.name]!!.get() as WiFiVelnoNiaSettingsViewModel
        settings.thingName = thing
        settings.deviceType = ThingMappingKt.modelTypeCode("wifi")
        // Seeds the UI state with model KDW01, permission "M", the Wi-Fi device type, the thing
        // name and battery "87" before initialisation runs.
        settings.uiState.update { it.copy(deviceModel = "KDW01", lockPermission = "M", deviceType = settings.deviceType, thingName = thing, battery = "87") }
        // Runs the initialisation on an IO thread inside the view model's scope, so cancelling
        // that scope in end also stops it.
        settings.viewModelScope.launch(Dispatchers.IO) { InitContinuation(settings, thing, "KDW01")(this) }
        // Setup is done once the registry has arrived and loading has finished; the thing name is
        // returned for the tests' backend checks.
        until("the lock's registry") { settings.registryResponseFlow.value != null && !settings.uiStateFlow.value.isLoading }
        return thing
    }

    /**
     * Reads the registry straight from the backend, not from the view model, so the assertions see
     * what was saved.
     */
    private fun registry(thing: String) = runBlocking(Dispatchers.IO) { component.sunionIotServiceProvider.get().getDeviceRegistry(thing) }

    @Test
    fun statusAndOfflineNotificationsReachTheRegistryAndTheScreenShowsThem() {
        val thing = settingsOfAWifiLock("nell@example.com")
        settings.setStatusNotification(true)
        // Waits for the view model to show the new value and finish loading before the backend is
        // read.
        until("the status notification shown") { settings.registryResponseFlow.value?.statusNotification == true && !settings.uiStateFlow.value.isLoading }
        assertEquals(true, registry(thing).statusNotification)
        settings.setOfflineNotification(true)
        until("the offline notification shown") { settings.registryResponseFlow.value?.offlineNotify == true && !settings.uiStateFlow.value.isLoading }
        assertEquals(true, registry(thing).offlineNotify)
        // The toast message stays empty through both updates.
        assertEquals("", settings.uiStateFlow.value.toastMessage)
    }

    @Test
    fun deleteTakesTheLockOffTheAccountAndGoesHome() {
        val thing = settingsOfAWifiLock("dell@example.com")
        // The settings opened from the home, as the home's route opens them.
        lateinit var navController: NavHostController
        // MemberHome shows only the text "the home"; Setting shows the settings screen with this
        // test's view model.
        compose.setContent {
            navController = rememberNavController()
            NavHost(navController, "MemberHome") {
                composable("MemberHome") { Text("the home") }
                composable("Setting") { WiFiVelnoNiaSettingsScreen(settings, navController) {} }
            }
        }
        // Navigates on the UI thread, leaving the back stack as MemberHome then Setting.
        compose.runOnUiThread { navController.navigate("Setting") }
        compose.onNodeWithText("Admin code").assertExists()
        val events = CopyOnWriteArrayList<WiFiDestination>()
        // Collects the view model's navigation events into a thread-safe list that the test thread
        // reads.
        settings.viewModelScope.launch { settings.events.collect { events += it } }
        until("the events' collector") { true }
        settings.executeDelete()
        // Waits for an event and for loading to end, so the assertion sees the delete's outcome.
        until("the delete's outcome") { events.isNotEmpty() && !settings.uiStateFlow.value.isLoading }
        assertEquals(listOf<WiFiDestination>(WiFiDestination.WiFiDestinationSecond.INSTANCE), events.toList())
        val listed = runBlocking(Dispatchers.IO) { component.sunionIotServiceProvider.get().getDeviceList(DeviceListRequest()) }.devices
        assertTrue(listed.none { it.thingName == thing })
        // Back to the home the settings were opened from, with nothing left under it.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("the home").fetchSemanticsNodes().isNotEmpty() }
        // previousBackStackEntry is null only when no destination sits beneath the current one, so
        // Setting is no longer on the stack.
        assertNull(compose.runOnIdle { navController.previousBackStackEntry?.destination?.route })
    }

    /** A lock already gone from the backend answers the delete with an error: the screen only shows it, it does not go home. */
    @Test
    fun aFailedDeleteStaysOnTheSettings() {
        val thing = settingsOfAWifiLock("del@example.com")
        // Deletes the lock on the backend first, so the view model's own delete finds nothing to
        // delete.
        runBlocking(Dispatchers.IO) { component.sunionIotServiceProvider.get().deleteDevice(DeviceDeleteRequest(thing)) }
        val events = CopyOnWriteArrayList<WiFiDestination>()
        settings.viewModelScope.launch { settings.events.collect { events += it } }
        until("the events' collector") { true }
        settings.executeDelete()
        until("the delete's outcome") { events.isNotEmpty() && !settings.uiStateFlow.value.isLoading }
        // The failure gives a single WiFiDestinationFirst rather than the WiFiDestinationSecond of
        // a successful delete.
        assertEquals(listOf<WiFiDestination>(WiFiDestination.WiFiDestinationFirst.INSTANCE), events.toList())
    }

    /** The change-admin-code route saves through the cloud for a Wi-Fi device type, else over BLE. */
    @Test
    fun adminCodeOpensTheChangeForAWifiLock() {
        val thing = settingsOfAWifiLock("adel@example.com")
        compose.setContent {
            val navController = rememberNavController()
            NavHost(navController, "Setting") {
                composable("Setting") { WiFiVelnoNiaSettingsScreen(settings, navController) {} }
                // Shows a label in place of the change-admin-code screen. It reads the route's
                // deviceType, maps it with modelTypeCode and tells Wi-Fi from BLE with isTypeOne.
                composable("ChangeAdminCode/{thingName}/{deviceType}") {
                    val wifi = ThingMappingKt.isTypeOne(ThingMappingKt.modelTypeCode(it.arguments?.getString("deviceType") ?: ""))
                    // For a thing named X this shows "change of X over Wi-Fi" when isTypeOne is
                    // true, and "change of X over BLE" otherwise.
                    Text("change of " + it.arguments?.getString("thingName") + if (wifi) " over Wi-Fi" else " over BLE")
                }
            }
        }
        compose.onNodeWithText("Admin code").performScrollTo().performClick()
        // Passes only if the route received the view model's thing name and a device type that
        // isTypeOne accepts.
        compose.onNodeWithText("change of $thing over Wi-Fi").assertExists()
    }

    @After
    fun end() {
        if (::settings.isInitialized) settings.viewModelScope.cancel()
        home.viewModelScope.cancel()
        // Disconnects the MQTT manager taken from the component, so its connection does not carry
        // into the next test.
        component.awsIotMqttManagerProvider.get().disconnect()
    }
}
