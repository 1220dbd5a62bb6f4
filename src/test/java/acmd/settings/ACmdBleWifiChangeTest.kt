/*
 * Runs the Wi-Fi change of a KDW00 lock that was added over BLE, from start to finish. The test
 * starts the Backend, signs a user in, connects the home view model to the portal, registers the
 * lock as a BLE thing and stores it locally in "ble" mode. It then seeds ConnectWifiViewModel the
 * way its route does, runs the init action on IO and calls connectToWifi with the network's
 * password. It waits for the first UI event and expects NoneState alone, the global_complete
 * message, and the thing still listed under the name "Gate". The lambdas collected in ends release
 * the coroutine scopes, the link and MQTT.
 */
package acmd.settings

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.accessory.copy
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import app.connectwifi.ConnectWifiInitAction
import app.connectwifi.UiEvent
import app.connectwifi.copy
import app.connectwifi.connectToWifi
import app.connectwifi.deviceAddRequest
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.ConnectWifiViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.v3.R
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.Backend
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.ble.WifiNetworks
import standin.portalHome
import standin.signedIn
import standin.until

/**
 * The Wi-Fi setting of a KDW00 added over BLE (Wi-Fi skipped): the connect step has the lock join the network, deletes
 * its BLE thing, waits for the cloud's device-provision report of the lock back on it, and names and orders it again.
 */
@RunWith(RobolectricTestRunner::class)
class ACmdBleWifiChangeTest {
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    /**
     * Cleanup actions that endJobs runs in list order. An action added at index 0 runs before the
     * ones added earlier.
     */
    private val ends = mutableListOf<() -> Unit>()

    /**
     * JUnit runs this after the test whether it passed or failed, so the scopes, the MQTT manager
     * and the BLE link are always released.
     */
    @After
    fun endJobs() = ends.forEach { it() }

    @Test
    fun theLockStaysTheOwnersAfterItsWifiChange() {
        Backend.start()
        val client = signedIn(app, "ble.wifi@example.com")
        val component = app.generatedComponent() as AppComponent
        // The map is keyed by view model class name. Each get() builds the view model from the
        // component, and all of them share this one SavedStateHandle.
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        val home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, client)
        ends += { home.viewModelScope.cancel(); component.awsIotMqttManagerProvider.get().disconnect() }
        // The network connectToWifi joins: lockSerialNumber names "Home", and the password passed
        // below is "Secret123".
        WifiNetworks.add("Home", "Secret123")
        // "Gate" is the name the final assertion expects the backend to keep after the change.
        val lock = SimulatedLock.create("KDW00", "Gate").also { BleAir.add(app, it) }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The active network gets the INTERNET capability. A check such as
        // IsNetworkConnectedUseCase, which asks for exactly this capability, then sees a
        // connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // The lock as skipping its Wi-Fi left it: a BLE thing of the owner's, stored under it in BLE mode.
        val scanned = component.autoUnlockViewModelProvider.get().getLockByQrCode(lock.qrText())!!.requireState()
        // The returned thingName identifies the lock in every later step, including the final
        // device-list check.
        val thing = runBlocking(Dispatchers.IO) { component.sunionIotServiceProvider.get().addDevice(scanned.deviceAddRequest("ble")) }.thingName
        runBlocking(Dispatchers.IO) { component.lockRepositoryProvider.get().insertDevice(scanned.copy(thingName = thing, activeMode = "ble")) }
        // Its BLE settings hold the link that the Wi-Fi setting's steps use.
        val link = runBlocking(Dispatchers.IO) { component.autoUnlockViewModelProvider.get().getLockByName(thing)!!.also { it.release() } }
        // The link is closed only if it is still up when cleanup runs.
        ends += { link.takeIf { it.isConnected() }?.closeConnection() }
        until("the lock's BLE link") { link.isConnected() }

        // Connect in change mode, as its route seeds and starts it with the address and the network picked.
        val connect = viewModels[ConnectWifiViewModel::class.java.name]!!.get() as ConnectWifiViewModel
        // Added at index 0 so the connect view model's scope is cancelled before the home scope
        // and the MQTT manager.
        ends.add(0) { connect.viewModelScope.cancel() }
        // As the route seeds them: the field wifiPassword takes the lock's address, and
        // lockSerialNumber takes the network's name.
        connect.wifiPassword = lock.macAddress
        connect.lockSerialNumber = "Home"
        // Change mode is set in both places: the preference store's flag and the endpoint state's
        // changeWifi.
        connect.preferenceStore.setChangeWifi(true)
        connect.mutableEndpointState.update { it.copy(changeWifi = true) }
        // The collector appends on the view model's scope while the test thread reads the list in
        // until, so the list must tolerate concurrent access.
        val events = CopyOnWriteArrayList<UiEvent>()
        // The collector is launched before the init action and connectToWifi, so it is already
        // collecting when they run.
        connect.viewModelScope.launch { connect.events.collect { events += it } }
        connect.viewModelScope.launch(Dispatchers.IO) { ConnectWifiInitAction(connect, lock.macAddress, null).invoke(this) }
        // connectToWifi needs the lock that the init action selects, so the test waits for
        // selectedLock first.
        until("the lock in the step") { connect.selectedLock != null }
        connect.connectToWifi("Secret123")
        // The wait allows 60 s because the change spans the join, the BLE thing's deletion, the
        // provision report and the renaming.
        until("the change's end", 60_000) { events.isNotEmpty() }
        // Exactly one event: any error event, or a second event, fails the test.
        assertEquals(listOf<UiEvent>(UiEvent.NoneState.INSTANCE), events.toList())
        assertEquals(app.getString(R.string.global_complete), connect.endpointState.value.message)
        val listed = runBlocking(Dispatchers.IO) { component.sunionIotServiceProvider.get().getDeviceList(DeviceListRequest()) }.devices
        // Filtering on the thing name makes the list exactly one pair, so a missing entry, a
        // duplicate or a changed name all fail.
        assertEquals(listOf(thing to "Gate"), listed.filter { it.thingName == thing }.map { it.thingName to it.deviceName })
    }
}
