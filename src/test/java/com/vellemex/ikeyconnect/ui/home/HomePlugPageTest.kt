package com.vellemex.ikeyconnect.ui.home

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import app.connection.ScreenTags
import app.home.ui.HomeNavHost
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend
import standin.ble.SimulatedLock
import standin.iot.MqttBroker
import standin.signedIn
import standin.until

/** A plug's page on the home offers what the plug's own settings do: no lock screens (users, codes, auto unlock). */
@RunWith(RobolectricTestRunner::class)
class HomePlugPageTest {
    @get:Rule
    val compose = createComposeRule()

    private val app by lazy { ApplicationProvider.getApplicationContext<HiltApplication>() }
    private val component by lazy { app.generatedComponent() as AppComponent }

    @Test
    fun aPlugsPageOffersNoUsersCodesOrAutoUnlock() {
        val plug = SimulatedLock.create("PWG01", "c2Lamp")
        Backend.start()
        val client = signedIn(app, "c2-olga@example.com")
        MqttBroker.attachPolicy(client.identityId)
        val home = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap[HomeViewModel::class.java.name]!!.get() as HomeViewModel
        try {
            runBlocking {
                home.sunionIotService.addDevice(DeviceAddRequest.create("app", plug.name, "1", plug.model, false,
                    BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, plug.macAddress, null, null))))
            }
            home.closeGuide()
            compose.setContent { HomeNavHost(home) {} }
            home.mqttClient.credentialsProvider = client
            runBlocking { home.mqttClient.statusFlow.emit(ScreenTags.CredentialsUpdated.INSTANCE) }
            fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size
            until("the plug's page") { home.uiState.value.locks.any { it.device.displayName == plug.name && it.deviceThing != null } && shown("Settings") > 0 }
            assertEquals(listOf(0, 0, 0), listOf(shown("Users"), shown("Access codes"), shown("Auto unlock")))
        } finally {
            home.viewModelScope.cancel()
            component.awsIotMqttManagerProvider.get().disconnect()
        }
    }
}
