package com.vellemex.ikeyconnect.ui.home

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import app.connection.ScreenTags
import app.home.ui.HomeNavHost
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend
import standin.ble.SimulatedLock
import standin.iot.MqttBroker
import standin.signedIn
import standin.until

/**
 * A Wi-Fi lock from the home: the lock and unlock go to the backend's shadow update, the simulated lock turns and
 * reports to its shadow, and the shadow's update document reaches the home over MQTT and shows the new state.
 */
@RunWith(RobolectricTestRunner::class)
class HomeWifiLockTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aWifiLockLocksAndUnlocksThroughItsShadowAndShowsTheState() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        Backend.start()
        val client = signedIn(app, "wes@example.com")
        MqttBroker.attachPolicy(client.identityId)
        val component = app.generatedComponent() as AppComponent
        val home = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap[HomeViewModel::class.java.name]!!.get() as HomeViewModel
        val lock = SimulatedLock.create("KDW00", "Front door").apply { locked = false }
        runBlocking {
            home.sunionIotService.addDevice(DeviceAddRequest.create("app", "Front door", "1", "KDW00", false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, lock.macAddress, null, null))))
        }
        try {
            home.closeGuide()
            compose.setContent { HomeNavHost(home) {} }
            // Log in hands the credentials to the MQTT connection; the home connects and lists the backend's locks (a
            // lock listed from Room alone has no backend thing).
            home.mqttClient.credentialsProvider = client
            runBlocking { home.mqttClient.statusFlow.emit(ScreenTags.CredentialsUpdated.INSTANCE) }
            until("the Wi-Fi lock on the home") { home.mqttReady && home.uiState.value.locks.any { it.device.displayName == "Front door" && it.deviceThing != null } }

            // Each wait for the lock's report ends with it, well before its 15 seconds run out.
            fun shows(text: String) = !home.uiState.value.isLoading && compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
            compose.onNodeWithText("Lock").performClick()
            until("the lock locked and shown", 10_000) { lock.locked && shows("Locked") }
            compose.onNodeWithText("Unlock").performClick()
            until("the lock unlocked and shown", 10_000) { !lock.locked && shows("Unlocked") }
        } finally {
            home.viewModelScope.cancel()
            component.awsIotMqttManagerProvider.get().disconnect()
        }
    }
}
