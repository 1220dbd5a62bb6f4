package com.vellemex.ikeyconnect.ui.settings.firmware_update

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.accessory.copy
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import app.connectwifi.deviceAddRequest
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import firmwareupdate.OtaStatusLoader
import firmwareupdate.StartOtaFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The Wi-Fi firmware update of a KDW01 (the Wi-Fi lock model with the Wi-Fi-OTA trait): the release the backend offers
 * enables Update; confirming starts ota/start, and the update ends, home, on the portal's report that the lock took it,
 * well before the status wait's 15 s run out.
 */
@RunWith(RobolectricTestRunner::class)
class WifiFirmwareUpdateTest {
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    private val component = app.generatedComponent() as AppComponent
    private val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
    private val started = mutableListOf<ViewModel>()
    private fun <T : ViewModel> viewModel(type: Class<T>): T = type.cast(viewModels[type.name]!!.get()).also { started += it }

    @After
    fun end() = started.forEach { it.viewModelScope.cancel() }

    @Test
    fun aWifiLocksUpdateStartsOnTheCloudAndEndsOnThePortalsReport() {
        Backend.start()
        val client = signedIn(app, "uma@example.com")
        Backend.publishFirmware("KDW01", "2.0")
        val lock = SimulatedLock.create("KDW01", "Gate").also { BleAir.add(app, it) }
        // The lock as adding it left it: on the cloud as a Wi-Fi thing with its address, stored under its thing name.
        Backend.addProduction(lock.accessoryQrText(), lock.productionData())
        val provider = component.autoUnlockViewModelProvider.get()
        val device = runBlocking(Dispatchers.IO) { provider.getLockByUuidQRCode(lock.accessoryQrText()) }!!.requireState()
        val iot = component.sunionIotServiceProvider.get()
        val thingName = runBlocking(Dispatchers.IO) { iot.addDevice(device.deviceAddRequest("wifi")).thingName }
        runBlocking(Dispatchers.IO) { component.lockRepositoryProvider.get().insertDevice(device.copy(thingName = thingName, activeMode = "wifi")) }
        portalHome(viewModel(HomeViewModel::class.java), client)

        // The firmware update route for the lock, as the Wi-Fi settings open it.
        val update = viewModel(FirmwareUpdateViewModel::class.java)
        update.firmwareName = thingName
        update.deviceId = "KDW01"
        runBlocking(Dispatchers.IO) { FirmwareUpdateInitCoroutine("1.0", "null", "KDW01", update, thingName)(this) }
        assertTrue(update.uiStateFlow.value.showUpdateButton && update.uiStateFlow.value.enableUpdateButton)

        // The update dialog confirmed for a Wi-Fi lock (its type code 1).
        assertEquals(1, update.retryCount)
        var navigated = false
        update.viewModelScope.launch { update.eventFlow.first(); navigated = true }
        val asked = System.currentTimeMillis()
        flow(StartOtaFlow(update)).onEach(OtaStatusLoader(update)).flowOn(Dispatchers.IO).launchIn(update.viewModelScope)
        until("the update's end", 20_000) { navigated }
        assertTrue(System.currentTimeMillis() - asked < 10_000)
        assertEquals("2.0", lock.firmwareVersion)
    }
}
