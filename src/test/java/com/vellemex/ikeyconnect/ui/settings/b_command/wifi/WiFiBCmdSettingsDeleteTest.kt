/*
 * Runs the Wi-Fi plug settings' delete and factory reset against the backend, each test with its
 * own sign-in. For each, it checks the single event the screen emits and that the plug has left
 * the backend's device list. plugSettings must run first in every test: it starts the backend,
 * builds the home and the settings from one Hilt view-model map, registers a plug, and points the
 * settings' device at a simulated plug carrying that thing name. It also sets the lateinit fields
 * that end() cancels. Events collect in a thread-safe list, filled on the settings' scope and read
 * from the test thread.
 */
package com.vellemex.ikeyconnect.ui.settings.b_command.wifi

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
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend
import standin.ble.SimulatedLock
import standin.portalHome
import standin.signedIn
import standin.until

/**
 * Deleting and factory resetting a Wi-Fi plug from its settings: the plug leaves the backend, and the wait for the
 * device list that the API portal reports ends through the home under the settings, so the screen hears the outcome.
 */
@RunWith(RobolectricTestRunner::class)
class WiFiBCmdSettingsDeleteTest {
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    /**
     * Set only by plugSettings, together with home and settings.
     */
    private lateinit var component: AppComponent
    private lateinit var home: HomeViewModel
    private lateinit var settings: WiFiBCmdSettingsViewModel
    private val events = CopyOnWriteArrayList<BCmdWifiState>()

    /** A signed-in owner's Wi-Fi plug at the backend, its settings open over the home. */
    private fun plugSettings(email: String): String {
        Backend.start()
        val client = signedIn(app, email)
        component = app.generatedComponent() as AppComponent
        val viewModels = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap
        // The settings are taken from the same view-model map as this home, which the delete's
        // wait for the portal's device list ends through.
        home = portalHome(viewModels[HomeViewModel::class.java.name]!!.get() as HomeViewModel, client)
        val thing = runBlocking(Dispatchers.IO) {
            component.sunionIotServiceProvider.get().addDevice(DeviceAddRequest.create("app", "Plug", "wifi", "PWG01", false, BleModel(timeZone = "UTC")))
        }.thingName
        settings = viewModels[WiFiBCmdSettingsViewModel::class.java.name]!!.get() as WiFiBCmdSettingsViewModel
        settings.device = component.autoUnlockViewModelProvider.get().getLockByQrCode(SimulatedLock.create("PWG01", "Plug").qrText())!!
            .also { it.requireState().thingName = thing }
        settings.viewModelScope.launch { settings.events.collect { events += it } }
        return thing
    }

    /**
     * Asks the backend for the device list each time, so the result reflects the state after the
     * operation.
     */
    private fun listed(thing: String) =
        runBlocking(Dispatchers.IO) { component.sunionIotServiceProvider.get().getDeviceList(DeviceListRequest()) }.devices.any { it.thingName == thing }

    @Test
    fun deleteEndsWithThePortalsDeviceList() {
        val thing = plugSettings("plug.deleter@example.com")
        settings.executeDelete()
        // The delete's event and the end of loading may come in either order, so the wait requires
        // both.
        until("the delete's outcome") { events.isNotEmpty() && !settings.uiState.value.isLoading }
        assertEquals(listOf(BCmdWifiState.DeleteCompleted), events.toList())
        assertTrue(!listed(thing))
    }

    @Test
    fun factoryResetEndsWithThePortalsDeviceList() {
        val thing = plugSettings("plug.resetter@example.com")
        settings.factoryReset()
        until("the reset's outcome") { events.isNotEmpty() }
        assertEquals(listOf(WiFiBCmdSettingsEvent.FactoryResetSuccess), events.toList())
        // After a successful reset the state carries no toast message.
        assertEquals("", settings.uiState.value.toastMessage)
        assertTrue(!listed(thing))
    }

    @After
    fun end() {
        // Stops both view models' work and the MQTT connection so nothing carries into the next
        // test.
        listOf(settings, home).forEach { it.viewModelScope.cancel() }
        component.awsIotMqttManagerProvider.get().disconnect()
    }
}
