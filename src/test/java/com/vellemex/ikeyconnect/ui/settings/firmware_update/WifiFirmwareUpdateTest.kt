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
import com.vellemex.ikeyconnect.v3.R
import firmwareupdate.OtaStatusEvents
import firmwareupdate.OtaStatusLoader
import firmwareupdate.StartOtaFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /** A signed-in [owner]'s KDW01 on 1.0 on the cloud, a published 2.0, and the update route opened for the lock. */
    private fun updateRoute(owner: String, lock: SimulatedLock): FirmwareUpdateViewModel {
        Backend.start()
        val client = signedIn(app, owner)
        Backend.publishFirmware("KDW01", "2.0")
        BleAir.add(app, lock)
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
        return update
    }

    @Test
    fun aWifiLocksUpdateStartsOnTheCloudAndEndsOnThePortalsReport() {
        val lock = SimulatedLock.create("KDW01", "Gate")
        val update = updateRoute("uma@example.com", lock)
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
        // Opened again on the version the lock now runs, the route offers no update.
        runBlocking(Dispatchers.IO) { FirmwareUpdateInitCoroutine(lock.firmwareVersion, "null", "KDW01", update, update.firmwareName!!)(this) }
        assertFalse(update.uiStateFlow.value.showUpdateButton)
    }

    /** A lock off the cloud takes no update: when the status wait runs out the dialog says so and offers Start again. */
    @Test
    fun aWifiLockOffTheCloudEndsTheUpdateWithTheFailureMessage() {
        val lock = SimulatedLock.create("KDW01", "Gate")
        val update = updateRoute("una@example.com", lock)
        lock.wifiOnline(false)
        // The update dialog's Start for a Wi-Fi lock, as the screen builds it.
        val start = flow(StartOtaFlow(update)).onEach(OtaStatusLoader(update)).onStart(StartStatusCoroutine(update))
            .onEach(OtaStatusEvents(update)).onCompletion(FirmwareUpdateStartCollector(update))
            .catch(FirmwareUpdateStartErrorCollector(update)).flowOn(Dispatchers.IO).launchIn(update.viewModelScope)
        until("the update under way") { update.uiStateFlow.value.isLoading }
        until("the status wait's end", 25_000) { start.isCompleted }
        assertEquals(app.getString(R.string.connect_to_wifi_state_failed), update.uiStateFlow.value.message)
        assertFalse(update.uiStateFlow.value.isLoading)
        assertEquals("1.0", lock.firmwareVersion)
    }
}
