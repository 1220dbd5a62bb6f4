/*
 * Registers a plug at the backend, then points a BLE settings view model at a simulated plug whose
 * state carries that thing name, and runs its delete. The view model is built straight from the
 * component's providers rather than from the Hilt view-model map. The test checks both the single
 * event the screen receives and the backend's device list afterwards.
 */
package com.vellemex.ikeyconnect.ui.settings.b_command.ble

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.signedIn
import standin.backend.Backend
import standin.ble.SimulatedLock
import standin.until

/** Deleting a plug from its BLE settings removes it from the backend, and the screen hears that it is gone. */
@RunWith(RobolectricTestRunner::class)
class BCmdSettingsDeleteTest {
    @Test
    fun thePlugIsDeletedFromTheBackend() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        Backend.start()
        val client = signedIn(app, "pia@example.com")
        val c = app.generatedComponent() as AppComponent
        val iot = c.sunionIotServiceProvider.get()
        val thing = runBlocking(Dispatchers.IO) {
            iot.addDevice(DeviceAddRequest.create("app", "Plug", "1", "PWG01", false, BleModel(timeZone = "UTC")))
        }.thingName

        val plug = SimulatedLock.create("PWG01", "Plug")
        val lockProvider = c.autoUnlockViewModelProvider.get()
        val viewModel = BCmdSettingsViewModel(app, lockProvider, c.toastExceptionHandlerProvider.get(), c.applicationContextProvider.get())
        // Overwriting the thing name makes the delete target the plug registered above rather than
        // the simulated plug's own name.
        viewModel.statusJob = lockProvider.getLockByQrCode(plug.qrText())!!.also { it.requireState().thingName = thing }
        // The collector writes from the view model's scope while the test thread reads, hence a
        // thread-safe list.
        val events = CopyOnWriteArrayList<BCmdSettingsUiEvent>()
        viewModel.viewModelScope.launch { viewModel.uiEvent.collect { events += it } }
        try {
            viewModel.executeDelete()
            until("the delete's outcome") { events.isNotEmpty() }
            // Exactly one event is expected, and it must be the success.
            assertEquals(listOf(BCmdSettingsUiEvent.DeleteLockSuccess), events.toList())
            assertTrue(runBlocking(Dispatchers.IO) { iot.getDeviceList(DeviceListRequest()) }.devices.none { it.thingName == thing })
        } finally {
            // Cancelling the scope also stops the event collector.
            viewModel.viewModelScope.cancel()
        }
    }
}
