/*
 * Drives a plug's settings screen end to end against the backend and a simulated BLE plug. The
 * plug is registered on the account, saved locally and connected, and its settings view model is
 * seeded by hand before its start-up coroutine runs. A two-destination navigation host holds the
 * screen, so the return to the home route after the reset can be seen by its text. The after hook
 * fetches the connection and the MQTT manager from the same component providers to close them.
 */
package app.settings.bcmd

import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.accessory.Accessory
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdSettingsScreen
import com.vellemex.ikeyconnect.ui.settings.b_command.ble.BCmdSettingsViewModel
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
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.portalHome
import standin.signedIn
import standin.until

/**
 * A BLE plug's settings, seeded and started as the settings route does for a connected plug: they show the version
 * the plug reports (0xB0); Factory reset resets the plug (0xCF), takes it off the account and goes home with the message.
 */
@RunWith(RobolectricTestRunner::class)
class BCmdSettingsResetTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    private val component = app.generatedComponent() as AppComponent
    private lateinit var home: HomeViewModel
    private lateinit var settings: BCmdSettingsViewModel

    @Test
    fun theResetPlugLeavesTheAccountAndTheScreenGoesHome() {
        Backend.start()
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        // The home view model is built for a freshly signed-in account. It is a field because
        // end() cancels its scope.
        home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, signedIn(app, "bo.plugreset@example.com"))
        val plug = SimulatedLock.create("PWG01", "Plug").also { BleAir.add(app, it) }
        // The screen and the assertions read these values back: 1.3 must appear before the reset,
        // and wifi must be null after it.
        plug.firmwareVersion = "1.3"
        plug.wifi = "Home"
        val iot = component.sunionIotServiceProvider.get()
        // Registering the plug returns the thing name shared by the local record, the view model
        // and the final check on the account's device list.
        val thing = runBlocking(Dispatchers.IO) {
            iot.addDevice(DeviceAddRequest.create("app", "Plug", "ble", "PWG01", false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, plug.macAddress, null, null))))
        }.thingName
        // The QR text gives the MAC address and the two keys used both for the saved record and
        // for the connection below. A missing key makes the !! throw.
        val qr = LockQRCodeParser.parseQRCodeContent(plug.qrText())
        runBlocking(Dispatchers.IO) {
            component.lockCallbackProvider.get().saveAll(listOf(Accessory(0, "KD01-lock", thing, "Plug", "ble", "PWG01",
                plug.accessoryQrText(), plug.macAddress, qr.keyOne!!, qr.keyTwo!!, "", null, null)))
        }
        val connection = component.applicationContextProvider.get()
        connection.connect(qr.macAddress, qr.keyOne!!, qr.keyTwo!!, null, "PWG01", false)
        // The handshake has to finish here so that the settings start-up runs against a connected
        // plug.
        until("the handshake") { connection.isConnected() }

        settings = viewModels[BCmdSettingsViewModel::class.java.name]!!.get() as BCmdSettingsViewModel
        settings.deviceName = thing
        settings.isBusy = true
        // The view model is marked busy and given a hand-built state carrying the plug's model and
        // thing name. Only then is its start-up coroutine launched on the IO dispatcher.
        settings.uiState.value = SettingsUiState.copy(settings.uiState.value, false, false, false, null, "PWG01", "M", 2, thing, "80", null, null, 51455)
        settings.viewModelScope.launch(Dispatchers.IO) { BCmdInitCoroutine(settings, thing, true)(this) }
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            // The start destination is plain text standing for home, so arriving there after the
            // reset is detected by that text.
            NavHost(nav, "MemberHome") {
                composable("MemberHome") { Text("the home") }
                composable("Setting") { BCmdSettingsScreen(settings, nav) }
            }
        }
        // The navigation happens on the UI thread after setContent. Setting then sits above
        // MemberHome in the back stack, which gives the screen a home to return to.
        compose.runOnUiThread { nav.navigate("Setting") }
        // The version can only appear after the start-up coroutine has read it from the connected
        // plug.
        until("the plug's version") { compose.onAllNodesWithText("1.3").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Factory reset").performClick()
        compose.onNodeWithText("Reset").performClick()
        // The reset covers the plug, the removal from the account and the navigation, so this wait
        // gets a 40 second limit.
        until("the way home", 40_000) { compose.onAllNodesWithText("the home").fetchSemanticsNodes().isNotEmpty() }
        // Three outcomes are checked: the toast text, the plug's cleared Wi-Fi setting and the
        // thing's absence from the account's device list.
        assertEquals("Factory reset complete.", ShadowToast.getTextOfLatestToast())
        assertNull(plug.wifi)
        assertTrue(runBlocking(Dispatchers.IO) { iot.getDeviceList(DeviceListRequest()) }.devices.none { it.thingName == thing })
    }

    @After
    fun end() {
        // Only settings needs the guard, because it is assigned later in the test than home.
        if (::settings.isInitialized) settings.viewModelScope.cancel()
        home.viewModelScope.cancel()
        // The connection is closed only if it is still open. The MQTT manager is also
        // disconnected, so no client outlives the test.
        component.applicationContextProvider.get().takeIf { it.isConnected() }?.disconnect()
        component.awsIotMqttManagerProvider.get().disconnect()
    }
}
