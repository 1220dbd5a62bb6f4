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
import com.vellemex.ikeyconnect.v3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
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

    private val app by lazy { ApplicationProvider.getApplicationContext<HiltApplication>() }
    private val component by lazy { app.generatedComponent() as AppComponent }

    /** The home of a signed-in [email] on screen, connected over MQTT and listing [lock], which the backend holds as a Wi-Fi lock. */
    private fun wifiHome(email: String, lock: SimulatedLock): HomeViewModel {
        Backend.start()
        val client = signedIn(app, email)
        MqttBroker.attachPolicy(client.identityId)
        val home = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap[HomeViewModel::class.java.name]!!.get() as HomeViewModel
        runBlocking {
            home.sunionIotService.addDevice(DeviceAddRequest.create("app", lock.name, "1", lock.model, false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, lock.macAddress, null, null))))
        }
        home.closeGuide()
        compose.setContent { HomeNavHost(home) {} }
        // Log in hands the credentials to the MQTT connection; the home connects and lists the backend's locks (a
        // lock listed from Room alone has no backend thing).
        home.mqttClient.credentialsProvider = client
        runBlocking { home.mqttClient.statusFlow.emit(ScreenTags.CredentialsUpdated.INSTANCE) }
        until("the Wi-Fi lock on the home") { home.mqttReady && home.uiState.value.locks.any { it.device.displayName == lock.name && it.deviceThing != null } }
        return home
    }

    private fun close(home: HomeViewModel) {
        home.viewModelScope.cancel()
        component.awsIotMqttManagerProvider.get().disconnect()
    }

    @Test
    fun aWifiLockLocksAndUnlocksThroughItsShadowAndShowsTheState() {
        val lock = SimulatedLock.create("KDW00", "Front door").apply { locked = false }
        val home = wifiHome("wes@example.com", lock)
        try {
            // Each wait for the lock's report ends with it, well before its 15 seconds run out.
            fun shows(text: String) = !home.uiState.value.isLoading && compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
            compose.onNodeWithText("Lock").performClick()
            until("the lock locked and shown", 10_000) { lock.locked && shows("Locked") }
            compose.onNodeWithText("Unlock").performClick()
            until("the lock unlocked and shown", 10_000) { !lock.locked && shows("Unlocked") }
            // Off the cloud the lock takes no shadow command: Lock leaves it unlocked (on the cloud it turns in a second).
            lock.wifiOnline(false)
            compose.onNodeWithText("Lock").performClick()
            Thread.sleep(3_000)
            assertFalse(lock.locked)
        } finally {
            close(home)
        }
    }

    /**
     * A Wi-Fi lock's bolt orientation asks the lock through its shadow to check its side; the lock's report of its
     * direction ends the wait (the lock stays loading until then) with the outcome, before the countdown's timeout.
     */
    @Test
    fun aWifiLockChecksItsBoltOrientationThroughItsShadow() {
        val home = wifiHome("bea@example.com", SimulatedLock.create("KDW00", "Back door"))
        try {
            compose.onNodeWithText("Bolt orientation").performClick()
            until("the lock's direction reported and shown", 10_000) {
                home.uiState.value.loadingLocks.isEmpty() && run { compose.waitForIdle(); ShadowToast.showedToast(app.getString(R.string.snack_bar_bolt_success)) }
            }
            assertTrue(home.boltOrientationJob!!.isCancelled)
        } finally {
            close(home)
        }
    }

    /** A plug on the cloud: its card shows its power from its shadow (plugStatus), and follows the shadow as it changes. */
    @Test
    fun aWifiPlugsCardShowsItsPowerFromItsShadow() {
        val plug = SimulatedLock.create("PWG01", "Lamp").apply { plugOn = true }
        val home = wifiHome("pam@example.com", plug)
        try {
            fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
            until("the plug's power shown", 10_000) { shows("On") && !shows("State unknown") }
            plug.plugOn = false
            plug.wifiOnline(true)
            until("the plug's new power shown", 10_000) { shows("Off") }
        } finally {
            close(home)
        }
    }

    /** A plug's page on the home offers what the plug's own settings do: no lock screens (users, codes, auto unlock). */
    @Test
    fun aPlugsPageOffersNoUsersCodesOrAutoUnlock() {
        val home = wifiHome("c2-olga@example.com", SimulatedLock.create("PWG01", "c2Lamp"))
        try {
            fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size
            until("the plug's page") { shown("Settings") > 0 }
            assertEquals(listOf(0, 0, 0), listOf(shown("Users"), shown("Access codes"), shown("Auto unlock")))
        } finally {
            close(home)
        }
    }

    /** A rename from the home reaches the backend's registry, whose device list and other phones name the lock by it. */
    @Test
    fun aRenameFromTheHomeRenamesTheBackendsThing() {
        val home = wifiHome("rae@example.com", SimulatedLock.create("KDW00", "Porch"))
        try {
            val lock = home.uiState.value.locks.first { it.device.displayName == "Porch" }
            home.saveName(lock, "Gate")
            until("the backend's thing renamed", 10_000) { runBlocking { home.sunionIotService.getDeviceRegistry(lock.thingName) }.deviceName == "Gate" }
        } finally {
            close(home)
        }
    }
}
