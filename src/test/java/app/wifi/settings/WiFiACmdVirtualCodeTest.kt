/*
 * Runs the virtual-code switch with view models from the Hilt graph, so updateDeviceRegistry goes
 * through the service the graph builds and reaches the backend. Both tests register a KDW00 lock
 * with its MAC address, give the view model the thing name and a registry with virtualCode F, and
 * call setVirtualCode(true). The first waits for the simulated lock's registry settings to read T.
 * The second takes the lock off Wi-Fi first, then expects the failure toast and an unchanged F.
 * Each test cancels what it started in finally, so a failed wait still ends its view models.
 */
package app.wifi.settings

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend
import standin.ble.SimulatedLock
import standin.portalHome
import standin.signedIn
import standin.until

/**
 * The Wi-Fi A-command settings' virtual code reaches the lock: the view model's `device-registry/update`, as the
 * app's graph builds its service, carries it in the lock's model, and the simulated lock takes it; a lock off the cloud
 * takes none, and the screen says the setting failed.
 */
@RunWith(RobolectricTestRunner::class)
class WiFiACmdVirtualCodeTest {
    @Test
    fun virtualCodeReachesTheLockThroughTheRegistry() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Backend.start()
        signedIn(app, "vic@example.com")
        val component = (app as HiltApplication).generatedComponent() as AppComponent
        val lock = SimulatedLock.create("KDW00", "Back door")
        // Registration returns the thing name the backend gives this lock; its BluetoothInfo
        // carries the simulated lock's MAC address.
        val thing = runBlocking {
            component.sunionIotServiceProvider.get().addDevice(DeviceAddRequest.create("app", "Back door", "1", "KDW00", false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, lock.macAddress, null, null))))
        }.thingName
        val model = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap[WiFiACmdSettingsViewModel::class.java.name]!!
            .get() as WiFiACmdSettingsViewModel
        try {
            model.thingName = thing
            // The shown and saved registries both start with virtualCode and twoFA at F, so the
            // setter moves virtualCode from F to T.
            val registry = RegistryModel(virtualCode = "F", twoFA = "F")
            model.registryResponse.value = RegistryGetResponse(thing, "Back door", "wifi", false, false, "KDW00", KDW00 = registry)
            model.savedRegistryModel.value = registry
            // No lockClient is set in this test.
            model.setVirtualCode(true)
            // registrySettings reads the simulated lock's registry as JSON. No timeout is passed,
            // unlike the 40-second wait in the next test.
            until("the lock's virtual code") { lock.registrySettings().get("virtualCode").asString == "T" }
        } finally {
            model.viewModelScope.cancel()
        }
    }

    @Test
    fun aLockOffTheCloudKeepsItsVirtualCodeAndTheScreenSaysItFailed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Backend.start()
        val client = signedIn(app, "vic.offline@example.com")
        val component = (app as HiltApplication).generatedComponent() as AppComponent
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        // Unlike the first test, the home is started here; finally cancels it and disconnects the
        // MQTT manager.
        val home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, client)
        val lock = SimulatedLock.create("KDW00", "Side door")
        val thing = runBlocking {
            component.sunionIotServiceProvider.get().addDevice(DeviceAddRequest.create("app", "Side door", "1", "KDW00", false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, lock.macAddress, null, null))))
        }.thingName
        val model = viewModels[WiFiACmdSettingsViewModel::class.java.name]!!.get() as WiFiACmdSettingsViewModel
        try {
            model.thingName = thing
            // The lock client comes from the simulated lock's QR text.
            model.lockClient = component.autoUnlockViewModelProvider.get().getLockByQrCode(lock.qrText())
            val registry = RegistryModel(virtualCode = "F", twoFA = "F")
            model.registryResponse.value = RegistryGetResponse(thing, "Side door", "wifi", false, false, "KDW00", KDW00 = registry)
            model.savedRegistryModel.value = registry
            // The lock goes off Wi-Fi before the setter runs, and the test expects it to keep F.
            lock.wifiOnline(false)
            model.setVirtualCode(true)
            val failed = app.getString(R.string.add_lock_admin_code_setup_fail_toast)
            // The failure message is awaited for up to 40 seconds.
            until("the failure message", 40_000) { model.uiState.value.toastMessage == failed }
            assertEquals("F", lock.registrySettings().get("virtualCode").asString)
        } finally {
            model.viewModelScope.cancel()
            home.viewModelScope.cancel()
            component.awsIotMqttManagerProvider.get().disconnect()
        }
    }
}
