/*
 * Drives the Wi-Fi plug's settings against a started backend and a signed-in account. Devices are
 * added through the IoT service and bound or unbound with device-gateway calls. After each call
 * the test waits until the home view model's portal handling has carried the reported device list
 * into the lock repository's rows. The settings view model is then set up by InitSettingsJob, with
 * the plug's thing name in pendingValue, and checked for the bound lock or the plug's stored uuid.
 * The third test skips the backend and feeds two device-list reports straight into the portal
 * callback to check their stored order.
 */
package com.vellemex.ikeyconnect.ui.settings.b_command.wifi

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.accessory.Accessory
import app.accessory.Device
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import app.settings.wifi.InitSettingsJob
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.local.DeviceDatabase
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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
    /**
     * The Robolectric application, whose generated Hilt component supplies every provider the
     * tests use.
     */
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()

    @Test
    fun unpairFromThePlugsSettingsFreesTheLock() {
        // The backend must be running before signing in and before any IoT call below.
        Backend.start()
        val client = signedIn(app, "plug.unbinder@example.com")
        val component = app.generatedComponent() as AppComponent
        // One view-model map built over an empty SavedStateHandle, so home and settings come from
        // the same component.
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        // The home view model, wired to the signed-in client, receives the portal's device-list
        // reports that update the stored rows.
        val home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, client)
        val iot = component.sunionIotServiceProvider.get()
        val rows = component.lockRepositoryProvider.get()
        // The destructuring follows list order: the KD01 comes back as lock, the PWG01 as plug.
        // The address ends in the model name's length, so the lock gets ...:04 and the plug
        // ...:05.
        val (lock, plug) = runBlocking(Dispatchers.IO) {
            listOf("KD01" to "ble", "PWG01" to "wifi").map { (model, mode) ->
                iot.addDevice(DeviceAddRequest.create("app", model, mode, model, false, BleModel(timeZone = "UTC",
                    bluetoothInfo = BluetoothInfo(null, null, "20:C5:02:00:00:0${model.length}", null, null)))).thingName
            }
        }
        runBlocking(Dispatchers.IO) {
            // A local row for the lock with the same ...:04 address, so the reported gateway has a
            // row to land in.
            rows.insertDevice(Device(macAddress = "20:C5:02:00:00:04", model = "KD01", keyOne = "", keyTwo = "", thingName = lock, activeMode = "ble"))
            iot.bindDeviceGateway(plug, lock)
        }
        // The bind only reaches the row once the portal's list has been handled, so the test polls
        // rather than reading once.
        until("the bound pair stored") { runBlocking(Dispatchers.IO) { rows.findByThingName(lock)?.gatewayThingName == plug } }

        val settings = viewModels[WiFiBCmdSettingsViewModel::class.java.name]!!.get() as WiFiBCmdSettingsViewModel
        // The plug's thing name must be set before the init job runs.
        settings.pendingValue = plug
        runBlocking(Dispatchers.IO) { InitSettingsJob(settings, plug).run() }
        // Init found the lock that the stored rows show bound to this plug.
        assertEquals(lock, settings.unbindDeviceThingName)
        // Opens the unpair dialog, which fills uiState.device.
        settings.onUnbindClick()
        until("the unpair dialog") { settings.uiState.value.device != null }
        // Unpairs the device the dialog shows rather than a name the test supplies.
        settings.unbindDevice(settings.uiState.value.device!!.thingName!!)
        until("the unpair's outcome") { settings.uiState.value.isUnbindComplete }

        // The backend's own list: after the unbind the lock's KD01 block has no accessories left.
        val listed = runBlocking(Dispatchers.IO) { iot.getDeviceList(DeviceListRequest()) }.devices.first { it.thingName == lock }
        assertNull(listed.KD01?.accessories)
        // The stored row follows the backend too, once the next reported list is handled.
        until("the lock's row freed") { runBlocking(Dispatchers.IO) { rows.findByThingName(lock)?.gatewayThingName == null } }
        // Cancels the coroutines both view models started so they stop before the next test.
        listOf(settings, home).forEach { it.viewModelScope.cancel() }
        component.awsIotMqttManagerProvider.get().disconnect()
    }

    /**
     * Unpaired and paired again, the plug keeps the uuid and keys that adding it stored (the device list carries neither):
     * its settings hand the Wi-Fi list its uuid, by which the list finds and connects it.
     */
    @Test
    fun aPlugPairedAgainKeepsItsUuidForItsWifiList() {
        // Same setup as the first test, on the ...:01:0x address range so its devices stay apart
        // from the first test's.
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
            // As in the first test, the lock's row must exist for the reported gateway to be
            // stored in it.
            rows.insertDevice(Device(macAddress = "20:C5:02:00:01:04", model = "KD01", keyOne = "", keyTwo = "", thingName = lock, activeMode = "ble"))
            // As adding it through the lock's Add accessory step stores it.
            component.lockCallbackProvider.get().saveAll(listOf(Accessory(0, lock, plug, "New_Plug", "wifi", "PWG01",
                "0C50A54988B25314", "20:C5:02:00:01:05", "key", "token", "", null, null)))
        }
        // Bind, unbind, bind again. Each round waits for the row to match: plug when bound, null
        // when unbound, through takeIf.
        listOf(true, false, true).forEach { bound ->
            runBlocking(Dispatchers.IO) { if (bound) iot.bindDeviceGateway(plug, lock) else iot.unbindDeviceGateway(plug, lock) }
            until("the lock's row follows") { runBlocking(Dispatchers.IO) { rows.findByThingName(lock)?.gatewayThingName == plug.takeIf { bound } } }
        }

        val settings = viewModels[WiFiBCmdSettingsViewModel::class.java.name]!!.get() as WiFiBCmdSettingsViewModel
        settings.pendingValue = plug
        runBlocking(Dispatchers.IO) { InitSettingsJob(settings, plug).run() }
        // After the rebind the settings still hold the uuid saved with the Accessory above, which
        // no reported list carried.
        assertEquals("0C50A54988B25314", settings.selectedId)
        listOf(settings, home).forEach { it.viewModelScope.cancel() }
        component.awsIotMqttManagerProvider.get().disconnect()
    }

    /**
     * Two device lists that the portal reports close together, the one before the bind and the bind's: the stored rows
     * take them in the order they came, so the earlier one (the longer to save) does not unbind the lock after the bind's.
     */
    @Test
    fun aListReportedBeforeTheBindIsNotStoredAfterIt() {
        // No backend and no sign-in here: the reports are handed to the portal callback by hand.
        val component = app.generatedComponent() as AppComponent
        val home = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap[HomeViewModel::class.java.name]!!.get() as HomeViewModel
        val rows = component.lockRepositoryProvider.get()
        runBlocking(Dispatchers.IO) {
            rows.insertDevice(Device(macAddress = "20:C5:02:00:02:04", model = "KD01", keyOne = "", keyTwo = "", thingName = "kd01-inorder", activeMode = "ble"))
        }
        // Counts every list the home use case emits, so the test knows when both reports have been
        // handled.
        val saved = AtomicInteger()
        home.viewModelScope.launch(Dispatchers.IO) { home.mqttCallbackUseCase.getDeviceList.collect { saved.incrementAndGet() } }
        // Waits for the collector to be subscribed before reporting, so neither list is emitted
        // before it listens.
        until("the lists' collector") { home.mqttCallbackUseCase.getDeviceList.subscriptionCount.value > 0 }
        // Builds one device entry. The model name is also the key of the block that holds the
        // bluetooth address and, when a plug is given, an accessories array naming it.
        fun thing(name: String, model: String, mode: String, address: String, plug: String? = null) = JsonObject().apply {
            addProperty("userRole", "Owner"); addProperty("thingName", name); addProperty("activeMode", mode)
            addProperty("model", model); addProperty("timestamp", 0)
            add(model, JsonObject().apply {
                add("bluetooth", JsonObject().apply { addProperty("address", address) })
                plug?.let { add("accessories", JsonArray().apply { add(JsonObject().apply {
                    addProperty("thingName", it); addProperty("activeMode", "wifi"); addProperty("model", "PWG01"); add("PWG01", JsonObject())
                }) }) }
            })
        }
        // Wraps the entries as a device-list/get response on the portal topic and passes its bytes
        // in as an MQTT message.
        fun report(vararg things: JsonObject) = home.callbackForMqttApiPortal.onMessageArrived("portal", JsonObject().apply {
            addProperty("api", "device-list/get")
            add("response", JsonObject().apply { add("devices", JsonArray().apply { things.forEach { add(it) } }) })
        }.toString().toByteArray())
        val plug = thing("pwg01-inorder", "PWG01", "wifi", "20:C5:02:00:02:05")
        // The list before the bind, with the user's other locks (the longer to save), then the bind's.
        report(*(Array(300) { thing("kd01-other$it", "KD01", "ble", "20:C5:02:01:%02X:%02X".format(it / 256, it % 256)) }
            + plug + thing("kd01-inorder", "KD01", "ble", "20:C5:02:00:02:04")))
        // The bind's list, in which the target lock names the plug as its accessory.
        report(plug, thing("kd01-inorder", "KD01", "ble", "20:C5:02:00:02:04", "pwg01-inorder"))
        until("both lists stored") { saved.get() == 2 }
        // Had the longer first list been stored last, the gateway would read null instead of the
        // plug.
        assertEquals("pwg01-inorder", runBlocking(Dispatchers.IO) { rows.findByThingName("kd01-inorder")?.gatewayThingName })
        home.viewModelScope.cancel()
        // Empties every table of the app database so this test's rows do not stay behind.
        runBlocking(Dispatchers.IO) { DeviceDatabase.getDatabase(app).clearAllTables() }
    }
}
