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
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend
import standin.ble.SimulatedLock
import standin.signedIn
import standin.until

/**
 * The Wi-Fi A-command settings' virtual code reaches the lock: the view model's `device-registry/update`, as the
 * app's graph builds its service, carries it in the lock's model, and the simulated lock takes it.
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
        val thing = runBlocking {
            component.sunionIotServiceProvider.get().addDevice(DeviceAddRequest.create("app", "Back door", "1", "KDW00", false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, lock.macAddress, null, null))))
        }.thingName
        val model = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap[WiFiACmdSettingsViewModel::class.java.name]!!
            .get() as WiFiACmdSettingsViewModel
        try {
            model.thingName = thing
            val registry = RegistryModel(virtualCode = "F", twoFA = "F")
            model.registryResponse.value = RegistryGetResponse(thing, "Back door", "wifi", false, false, "KDW00", KDW00 = registry)
            model.savedRegistryModel.value = registry
            model.setVirtualCode(true)
            until("the lock's virtual code") { lock.registrySettings().get("virtualCode").asString == "T" }
        } finally {
            model.viewModelScope.cancel()
        }
    }
}
