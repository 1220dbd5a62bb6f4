/*
 * Checks the plug settings' Pair device flow end to end against a started backend and a signed-in
 * account. A plug and a lock are added through the IoT service, and BindDeviceViewModel is pointed
 * at the plug. The test waits for its ui state to report completion, then asks the backend's
 * device list whether the lock now carries the plug as its only accessory.
 */
package com.vellemex.ikeyconnect.ui.settings.bind_device

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend
import standin.portalHome
import standin.signedIn
import standin.until

/**
 * Binding a lock to the Wi-Fi plug (the plug's settings, Pair device): the backend's device-gateway/bind makes the
 * plug the lock's accessory in the device list, and the bind completes once the API portal reports that list.
 */
@RunWith(RobolectricTestRunner::class)
class BindDeviceTest {
    /**
     * The Hilt application whose component supplies the providers below.
     */
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()

    @Test
    fun bindingALockToThePlugMakesThePlugItsAccessory() {
        Backend.start()
        val client = signedIn(app, "plug.binder@example.com")
        val component = app.generatedComponent() as AppComponent
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        val home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, client)
        val iot = component.sunionIotServiceProvider.get()
        // The pair is built in order: the PWG01 Wi-Fi device first, as plug, then the KD01 BLE
        // lock.
        val (plug, lock) = runBlocking(Dispatchers.IO) {
            iot.addDevice(DeviceAddRequest.create("app", "Plug", "wifi", "PWG01", false, BleModel(timeZone = "UTC"))).thingName to
                iot.addDevice(DeviceAddRequest.create("app", "Porch", "ble", "KD01", false, BleModel(timeZone = "UTC"))).thingName
        }
        val model = viewModels[BindDeviceViewModel::class.java.name]!!.get() as BindDeviceViewModel
        model.selectedGroupId = 1
        // The plug's thing name, so the screen acts for the plug it was opened from.
        model.currentDeviceId = plug

        // The plug is passed as keypadDeviceId and the lock as subDeviceId.
        model.bindDevice(keypadDeviceId = plug, subDeviceId = lock)
        // Both conditions are needed: complete alone could be read while loading is still true.
        until("the bind's outcome") { model.uiState.value.isComplete && !model.uiState.value.loading }
        assertTrue("the screen's Complete toast and way home", model.uiState.value.showSuccessToast)
        val listed = runBlocking(Dispatchers.IO) { iot.getDeviceList(DeviceListRequest()) }.devices.first { it.thingName == lock }
        // The lock's accessories must be exactly the plug: one entry, no duplicates.
        assertEquals(listOf(plug), listed.KD01?.accessories?.map { it.thingName })

        // Stops the view models' coroutines and the MQTT connection so they do not run into the
        // next test.
        listOf(model, home).forEach { it.viewModelScope.cancel() }
        component.awsIotMqttManagerProvider.get().disconnect()
    }
}
