package com.vellemex.ikeyconnect.ui.home

import android.os.Looper
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.ble.codec.BleUtils
import app.accessory.copy
import admincode.insert
import com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel
import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanLockQRCodeViewModel
import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanQrCodeState
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import kotlinx.coroutines.launch
import org.robolectric.shadows.ShadowNetworkCapabilities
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.listedHome
import standin.portalHome
import standin.signedIn
import standin.until

/**
 * An 8-command BLE lock (KD01) that the backend lists after the home's first (empty) list and this phone's Room does not
 * hold: its page connects to it and shows the state the lock reports, stays connected over a Refresh, and the page's
 * button locks it and shows it locked.
 */
@RunWith(RobolectricTestRunner::class)
class HomeBleLockTest {
    @get:Rule
    val compose = createComposeRule()

    /** Runs the main looper with its clock until [condition] holds, as the app's main thread would (its delays pass). */
    private fun passing(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    @Test
    fun aListedBleLocksPageShowsItsStateAndLocksIt() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        Backend.start()
        val client = signedIn(app, "kay@example.com")
        val component = app.generatedComponent() as AppComponent
        val home = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap[HomeViewModel::class.java.name]!!.get() as HomeViewModel
        val lock = SimulatedLock.create("KD01", "Porch").apply { locked = false; adminCode = byteArrayOf(1, 3, 5, 7) }
        BleAir.add(app, lock)
        val keys = component.autoUnlockViewModelProvider.get().getLockByQrCode(lock.qrText())!!.requireState()
        try {
            home.closeGuide()
            compose.setContent { HomeNavHost(home) {} }
            listedHome(home, client)
            runBlocking(Dispatchers.IO) {
                home.sunionIotService.addDevice(DeviceAddRequest.create("app", "Porch", "ble", "KD01", false, BleModel(timeZone = "UTC",
                    bluetoothInfo = BluetoothInfo(keys.uuid, keys.broadcastName, lock.macAddress, keys.keyOne, keys.keyTwo))))
            }
            fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
            passing("the page shows the lock's state") { shows("Unlocked") }
            // A Refresh's list, the first load with a lock, clears the stored locks it lacks and closes the link: the page connects afresh.
            runBlocking { HomeInitDataTask(home)() }
            passing("the page connected afresh") { home.allLock?.isConnected() == true }
            compose.onNodeWithText("Lock").performClick()
            passing("the lock locked and shown") { lock.locked && shows("Locked") }
        } finally {
            home.allLock?.closeConnection()
            home.viewModelScope.cancel()
            component.awsIotMqttManagerProvider.get().disconnect()
        }
    }

    /**
     * A KD01 as pairing leaves it (connected, its thing named New_Lock) and stored under the name typed: the home takes
     * over the pairing's link, and its registry update gives the backend the lock's keys and the name, which a new log in reads.
     */
    @Test
    fun aPairedBleLockTheHomeTakesOverReachesTheRegistryWithItsKeysAndName() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        Backend.start()
        val client = signedIn(app, "kai@example.com")
        val lock = SimulatedLock.create("KD01", "Porch").also { it.tokens[0]!!.oneTime = true; BleAir.add(app, it) }
        Backend.addProduction(lock.accessoryQrText(), lock.productionData())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val component = app.generatedComponent() as AppComponent
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        val scan = viewModels[ScanLockQRCodeViewModel::class.java.name]!!.get() as ScanLockQRCodeViewModel
        val scanned = mutableListOf<Any>()
        scan.viewModelScope.launch { scan.event.collect { scanned += it } }
        until("the scan's collector") { true }
        scan.setQRCodeContent(lock.accessoryQrText())
        until("the scanned lock") { scanned.isNotEmpty() }
        val home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, client)
        val pairing = viewModels[PairingViewModel::class.java.name]!!.get() as PairingViewModel
        try {
            pairing.initV3((scanned.single() as ScanQrCodeState.CompleteV3).uuid)
            until("the pairing") { pairing.uiState.value.shouldNavToNext }
            val thingName = pairing.allLock!!.requireState().thingName!!
            // The admin-code step stores the lock under the name typed (LockIdFlow).
            val repository = component.lockRepositoryProvider.get()
            runBlocking(Dispatchers.IO) { repository.deviceDao.insert(repository.findByThingName(thingName)!!.copy(deviceName = "Porch door", displayName = "Porch door")) }
            until("the lock on the home list") { home.uiState.value.locks.any { it.thingName == thingName } }
            home.turnToTheLastPage(thingName)
            // The home's list may have reconnected the lock first (connectLock), which fails the takeover's status read:
            // that connect runs the update after BleConnectionStateLambda's delay, so the main thread's clock runs here.
            passing("the registry's name and keys") {
                val thing = runBlocking(Dispatchers.IO) { home.sunionIotService.getDeviceList(DeviceListRequest()) }.devices.single { it.thingName == thingName }
                thing.deviceName == "Porch door" && thing.KD01?.bluetooth?.let { it.address == lock.macAddress &&
                    it.key.equals(BleUtils.bytesToHex(lock.keyOne), true) && it.token.equals(BleUtils.bytesToHex(lock.tokens[0]!!.bytes), true) } == true
            }
        } finally {
            listOf(scan, pairing, home).forEach { it.viewModelScope.cancel() }
            component.awsIotMqttManagerProvider.get().disconnect()
            pairing.allLock?.takeIf { it.isConnected() }?.closeConnection()
        }
    }

    /** A lock renamed on its page keeps the new name on the backend when the page connects again (its registry update). */
    @Test
    fun aRenamedBleLockKeepsItsNameOnTheBackendOverTheNextConnect() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        Backend.start()
        val client = signedIn(app, "ren.rename@example.com")
        val component = app.generatedComponent() as AppComponent
        val home = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap[HomeViewModel::class.java.name]!!.get() as HomeViewModel
        val lock = SimulatedLock.create("KD01", "Beta").also { BleAir.add(app, it) }
        val keys = component.autoUnlockViewModelProvider.get().getLockByQrCode(lock.qrText())!!.requireState()
        try {
            home.closeGuide()
            compose.setContent { HomeNavHost(home) {} }
            listedHome(home, client)
            val thingName = runBlocking(Dispatchers.IO) {
                home.sunionIotService.addDevice(DeviceAddRequest.create("app", "Beta", "ble", "KD01", false, BleModel(timeZone = "UTC",
                    bluetoothInfo = BluetoothInfo(keys.uuid, keys.broadcastName, lock.macAddress, keys.keyOne, keys.keyTwo))))
            }.thingName
            fun registry() = runBlocking(Dispatchers.IO) { home.sunionIotService.getDeviceRegistry(thingName) }
            passing("the page's connect and its registry update") {
                compose.onAllNodesWithText("Rename").fetchSemanticsNodes().isNotEmpty() && registry().KD01?.registryVersion != null
            }
            compose.onNodeWithText("Lock name").performTextReplacement("Bravo")
            compose.onNodeWithText("Rename").performClick()
            passing("the rename on the backend") { registry().deviceName == "Bravo" }
            val renamed = registry().KD01!!.registryVersion!!
            home.allLock!!.closeConnection()
            home.reconnectLock(0)
            passing("the next connect's registry update") { (registry().KD01!!.registryVersion ?: 0) > renamed }
            assertEquals("Bravo", registry().deviceName)
        } finally {
            home.allLock?.closeConnection()
            home.viewModelScope.cancel()
            component.awsIotMqttManagerProvider.get().disconnect()
        }
    }

    /**
     * Two listed BLE locks, the first page's connected: a drag in the drawer puts the other lock on that page, and its
     * Lock goes over its own link (connected first), not the link still up, and its card shows its answer.
     */
    @Test
    fun aLockDraggedOntoTheConnectedPageLocksOverItsOwnLink() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        Backend.start()
        val client = signedIn(app, "olga.drag56@example.com")
        val component = app.generatedComponent() as AppComponent
        val home = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap[HomeViewModel::class.java.name]!!.get() as HomeViewModel
        val porch = SimulatedLock.create("KD01", "Porch56").apply { locked = false }.also { BleAir.add(app, it) }
        val shed = SimulatedLock.create("TLR0", "Shed56").apply { locked = false }.also { BleAir.add(app, it) }
        var root: android.view.View? = null
        try {
            home.closeGuide()
            compose.setContent { root = LocalView.current.rootView; HomeNavHost(home) {} }
            listedHome(home, client)
            val things = listOf(porch, shed).associateBy { lock ->
                val keys = component.autoUnlockViewModelProvider.get().getLockByQrCode(lock.qrText())!!.requireState()
                runBlocking(Dispatchers.IO) {
                    home.sunionIotService.addDevice(DeviceAddRequest.create("app", lock.name, "ble", lock.model, false, BleModel(timeZone = "UTC",
                        bluetoothInfo = BluetoothInfo(keys.uuid, keys.broadcastName, lock.macAddress, keys.keyOne, keys.keyTwo))))
                }.thingName
            }
            passing("both locks on the home") { home.uiState.value.locks.size == 2 }
            runBlocking { HomeInitDataTask(home)() }
            val (first, second) = home.uiState.value.locks.map { things[it.thingName]!! }
            passing("the first page's lock connected") { home.allLock?.run { isConnected() && connectedMac == first.macAddress } == true }
            compose.onNodeWithText("Menu").performClick()
            compose.runOnUiThread { assertTrue(standin.dragRow(root!!, second.name, first.name)) }
            passing("the other lock on the first page") { things[home.uiState.value.locks[0].thingName] == second }
            // The drawer closes by a tap beside it; the page's Lock then.
            compose.onRoot().performTouchInput { click(centerRight - Offset(8f, 0f)) }
            compose.onNodeWithText("Lock").performClick()
            passing("a lock locked") { first.locked || second.locked }
            assertFalse("${first.name} locked, not ${second.name}", first.locked)
            passing("its card locked") { compose.onAllNodesWithText("Locked").fetchSemanticsNodes().isNotEmpty() }
        } finally {
            home.allLock?.closeConnection()
            home.viewModelScope.cancel()
            component.awsIotMqttManagerProvider.get().disconnect()
        }
    }
}
