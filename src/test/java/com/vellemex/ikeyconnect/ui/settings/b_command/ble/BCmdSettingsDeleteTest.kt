package com.vellemex.ikeyconnect.ui.settings.b_command.ble

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepositoryImpl
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend
import standin.ble.SimulatedLock
import standin.signin.Cognito
import standin.until

/** Deleting a plug from its BLE settings removes it from the backend, and the screen hears that it is gone. */
@RunWith(RobolectricTestRunner::class)
class BCmdSettingsDeleteTest {
    @Test
    fun thePlugIsDeletedFromTheBackend() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        Backend.start()
        val ready = CountDownLatch(1)
        val client = AWSMobileClient.getInstance()
        client.initialize(app, object : Callback<UserStateDetails> {
            override fun onResult(result: UserStateDetails) = ready.countDown()
            override fun onError(e: Exception) = throw e
        })
        assertTrue(ready.await(20, TimeUnit.SECONDS))
        client.signUp("pia@example.com", "Secret123", mapOf("email" to "pia@example.com"), null)
        client.confirmSignUp("pia@example.com", Cognito.mail().last().takeLast(6))
        runBlocking { AuthRepositoryImpl(client, Dispatchers.IO).signIn("pia@example.com", "Secret123") }
        val c = app.generatedComponent() as AppComponent
        val iot = c.sunionIotServiceProvider.get()
        val thing = runBlocking(Dispatchers.IO) {
            iot.addDevice(DeviceAddRequest.create("app", "Plug", "1", "PWG01", false, BleModel(timeZone = "UTC")))
        }.thingName

        val plug = SimulatedLock.create("PWG01", "Plug")
        val lockProvider = c.autoUnlockViewModelProvider.get()
        val viewModel = BCmdSettingsViewModel(app, lockProvider, c.toastExceptionHandlerProvider.get(), c.applicationContextProvider.get())
        viewModel.statusJob = lockProvider.getLockByQrCode(plug.qrText())!!.also { it.requireState().thingName = thing }
        val events = CopyOnWriteArrayList<BCmdSettingsUiEvent>()
        viewModel.viewModelScope.launch { viewModel.uiEvent.collect { events += it } }
        try {
            viewModel.executeDelete()
            until("the delete's outcome") { events.isNotEmpty() }
            assertEquals(listOf(BCmdSettingsUiEvent.DeleteLockSuccess), events.toList())
            assertTrue(runBlocking(Dispatchers.IO) { iot.getDeviceList(DeviceListRequest()) }.devices.none { it.thingName == thing })
        } finally {
            viewModel.viewModelScope.cancel()
        }
    }
}
