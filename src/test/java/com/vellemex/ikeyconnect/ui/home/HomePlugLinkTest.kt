package com.vellemex.ikeyconnect.ui.home

import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import app.home.ui.HomeInitDataTask
import app.home.ui.HomeNavHost
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.listedHome
import standin.signedIn

/**
 * A lock's page connected (its link up) and a plug beside it: a screen of the plug's (its Settings) looks the plug up,
 * which writes it into the one shared lock state, and then the plug's Power switches the plug, not the lock.
 */
@RunWith(RobolectricTestRunner::class)
class HomePlugLinkTest {
    @get:Rule
    val compose = createComposeRule()

    /** Runs the main looper with its clock until [condition] holds, as the app's main thread would (its delays pass). */
    private fun passing(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    @Test
    fun thePlugsPowerAfterItsSettingsSwitchesThePlug() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        Backend.start()
        val client = signedIn(app, "c1-olga@example.com")
        val component = app.generatedComponent() as AppComponent
        val home = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap[HomeViewModel::class.java.name]!!.get() as HomeViewModel
        val lockProvider = component.autoUnlockViewModelProvider.get()
        val lock = SimulatedLock.create("KD01", "c1-Porch").apply { locked = false; adminCode = byteArrayOf(1, 2, 3, 4) }.also { BleAir.add(app, it) }
        val plug = SimulatedLock.create("PWG01", "c1-Lamp").also { BleAir.add(app, it) }
        fun add(device: SimulatedLock, activeMode: String) = lockProvider.getLockByQrCode(device.qrText())!!.requireState().let { keys ->
            runBlocking(Dispatchers.IO) {
                home.sunionIotService.addDevice(DeviceAddRequest.create("app", device.name, activeMode, device.model, false, BleModel(timeZone = "UTC",
                    bluetoothInfo = BluetoothInfo(keys.uuid, keys.broadcastName, device.macAddress, keys.keyOne, keys.keyTwo))))
            }.thingName
        }
        try {
            home.closeGuide()
            compose.setContent { HomeNavHost(home) {} }
            listedHome(home, client)
            add(lock, "ble")
            // A Refresh's list, the first load with a lock, connects the lock's page (HomeBleLockTest).
            passing("the lock on the home") { home.uiState.value.locks.isNotEmpty() }
            runBlocking { HomeInitDataTask(home)() }
            passing("the lock's page connected") { home.allLock?.isConnected() == true }
            val plugThing = add(plug, "wifi")
            passing("the plug on the home") { home.uiState.value.locks.any { it.thingName == plugThing } }
            // The plug's Settings (InitSettingsJob) look it up by name, as every device screen does.
            runBlocking(Dispatchers.IO) { lockProvider.getLockByName(plugThing) }
            home.clickPlug(home.uiState.value.locks.single { it.thingName == plugThing })
            passing("the plug switched on") { plug.plugOn }
            assertFalse(lock.plugOn)
        } finally {
            home.allLock?.closeConnection()
            home.viewModelScope.cancel()
            component.awsIotMqttManagerProvider.get().disconnect()
        }
    }
}
