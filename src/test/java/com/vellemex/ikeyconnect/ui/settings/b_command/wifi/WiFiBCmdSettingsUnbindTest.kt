package com.vellemex.ikeyconnect.ui.settings.b_command.wifi

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.accessory.Accessory
import app.accessory.Device
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import app.settings.wifi.InitSettingsJob
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend
import standin.portalHome
import standin.signedIn
import standin.until

/**
 * Unpairing a lock from the Wi-Fi plug's settings: the device list that the portal reports after the bind reaches the
 * stored rows (the plug's bridged lock, the lock's gateway), so the settings offer Unpair; its device-gateway/unbind
 * frees the lock at the backend and in its stored row.
 */
@RunWith(RobolectricTestRunner::class)
class WiFiBCmdSettingsUnbindTest {
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()

    @Test
    fun unpairFromThePlugsSettingsFreesTheLock() {
        Backend.start()
        val client = signedIn(app, "plug.unbinder@example.com")
        val component = app.generatedComponent() as AppComponent
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        val home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, client)
        val iot = component.sunionIotServiceProvider.get()
        val rows = component.lockRepositoryProvider.get()
        val (lock, plug) = runBlocking(Dispatchers.IO) {
            listOf("KD01" to "ble", "PWG01" to "wifi").map { (model, mode) ->
                iot.addDevice(DeviceAddRequest.create("app", model, mode, model, false, BleModel(timeZone = "UTC",
                    bluetoothInfo = BluetoothInfo(null, null, "20:C5:02:00:00:0${model.length}", null, null)))).thingName
            }
        }
        runBlocking(Dispatchers.IO) {
            rows.insertDevice(Device(macAddress = "20:C5:02:00:00:04", model = "KD01", keyOne = "", keyTwo = "", thingName = lock, activeMode = "ble"))
            iot.bindDeviceGateway(plug, lock)
        }
        until("the bound pair stored") { runBlocking(Dispatchers.IO) { rows.findByThingName(lock)?.gatewayThingName == plug } }

        val settings = viewModels[WiFiBCmdSettingsViewModel::class.java.name]!!.get() as WiFiBCmdSettingsViewModel
        settings.pendingValue = plug
        runBlocking(Dispatchers.IO) { InitSettingsJob(settings, plug).run() }
        assertEquals(lock, settings.unbindDeviceThingName)
        settings.onUnbindClick()
        until("the unpair dialog") { settings.uiState.value.device != null }
        settings.unbindDevice(settings.uiState.value.device!!.thingName!!)
        until("the unpair's outcome") { settings.uiState.value.isUnbindComplete }

        val listed = runBlocking(Dispatchers.IO) { iot.getDeviceList(DeviceListRequest()) }.devices.first { it.thingName == lock }
        assertNull(listed.KD01?.accessories)
        until("the lock's row freed") { runBlocking(Dispatchers.IO) { rows.findByThingName(lock)?.gatewayThingName == null } }
        listOf(settings, home).forEach { it.viewModelScope.cancel() }
        component.awsIotMqttManagerProvider.get().disconnect()
    }

    /**
     * Unpaired and paired again, the plug keeps the uuid and keys that adding it stored (the device list carries neither):
     * its settings hand the Wi-Fi list its uuid, by which the list finds and connects it.
     */
    @Test
    fun aPlugPairedAgainKeepsItsUuidForItsWifiList() {
        Backend.start()
        val client = signedIn(app, "plug.repairer@example.com")
        val component = app.generatedComponent() as AppComponent
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        val home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, client)
        val iot = component.sunionIotServiceProvider.get()
        val rows = component.lockRepositoryProvider.get()
        val (lock, plug) = runBlocking(Dispatchers.IO) {
            listOf("KD01" to "ble", "PWG01" to "wifi").map { (model, mode) ->
                iot.addDevice(DeviceAddRequest.create("app", model, mode, model, false, BleModel(timeZone = "UTC",
                    bluetoothInfo = BluetoothInfo(null, null, "20:C5:02:00:01:0${model.length}", null, null)))).thingName
            }
        }
        runBlocking(Dispatchers.IO) {
            rows.insertDevice(Device(macAddress = "20:C5:02:00:01:04", model = "KD01", keyOne = "", keyTwo = "", thingName = lock, activeMode = "ble"))
            // As adding it through the lock's Add accessory step stores it.
            component.lockCallbackProvider.get().saveAll(listOf(Accessory(0, lock, plug, "New_Plug", "wifi", "PWG01",
                "0C50A54988B25314", "20:C5:02:00:01:05", "key", "token", "", null, null)))
        }
        listOf(true, false, true).forEach { bound ->
            runBlocking(Dispatchers.IO) { if (bound) iot.bindDeviceGateway(plug, lock) else iot.unbindDeviceGateway(plug, lock) }
            until("the lock's row follows") { runBlocking(Dispatchers.IO) { rows.findByThingName(lock)?.gatewayThingName == plug.takeIf { bound } } }
        }

        val settings = viewModels[WiFiBCmdSettingsViewModel::class.java.name]!!.get() as WiFiBCmdSettingsViewModel
        settings.pendingValue = plug
        runBlocking(Dispatchers.IO) { InitSettingsJob(settings, plug).run() }
        assertEquals("0C50A54988B25314", settings.selectedId)
        listOf(settings, home).forEach { it.viewModelScope.cancel() }
        component.awsIotMqttManagerProvider.get().disconnect()
    }
}
