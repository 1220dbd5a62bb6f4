/*
 * Runs Wi-Fi A-command access codes through the backend and a simulated lock. The first test
 * registers a device over hand-built HTTP clients and seeds the view model as the list route and
 * its add action would. It then renders the detail screen in a small nav graph and drives add,
 * rename and delete, checking the backend's list, the view model's list and the lock's bytes. The
 * second test lists a code online and again offline, then shows it on the offline detail screen.
 */
package com.vellemex.ikeyconnect.ui.access.a_command.wifi

import androidx.compose.material.Text
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import app.usercode.copy
import app.ble.endpoint.AccessCodeModel
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccess
import standin.ble.SimulatedLock
import app.connection.HiltViewModelComponent
import app.connection.HostSettings
import app.connection.RemoteDeviceRepositoryImpl
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.AuthInterceptor
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAPI
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceEndpointAPI
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.signedIn
import standin.backend.Backend
import standin.until

/**
 * A Wi-Fi A-command lock's PIN through the backend stand-in, as the detail screen saves it: a short PIN
 * shows the code's message, a saved one is stored for the lock, renamed, then deleted.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class WiFiACmdAccessCodeTest {
    /**
     * Dispatchers.Main is the rule's effect context, so coroutines the screens launch run on the
     * main thread.
     */
    @get:Rule
    val compose = createComposeRule(Dispatchers.Main)

    @Test
    fun aCodeSavedFromTheDetailIsStoredRenamedAndDeleted() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        // The backend must be running before signing in and before any request below.
        Backend.start()
        val client = signedIn(app, "erin@example.com")
        // Every request of both APIs below passes through the interceptor built from the signed-in
        // client.
        val http = OkHttpClient.Builder().addInterceptor(AuthInterceptor(client)).build()
        // One OkHttp client is shared, and this builds a Retrofit for each base URL because the
        // device API and the endpoint API use different ones.
        val retrofit = { url: String -> Retrofit.Builder().baseUrl(url).client(http).addConverterFactory(GsonConverterFactory.create()).build() }
        val remote = RemoteDeviceRepositoryImpl(retrofit(HostSettings.apiBaseUrl).create(DeviceAPI::class.java),
            retrofit(HostSettings.deviceEndpointBaseUrl).create(DeviceEndpointAPI::class.java))
        val sim = SimulatedLock.create("KDW00", "Front door")
        // The device is registered with the simulated lock's MAC address. Its returned thing name
        // keys the backend's code list and becomes the view model's device identity.
        val thing = runBlocking {
            remote.addDevice(DeviceAddRequest.create("app", "Front door", "1", "KDW00", false,
                BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, sim.macAddress, null, null))))
        }.thingName
        // Asks the backend again on each call. orEmpty makes a missing list count as no codes, so
        // the delete wait can end.
        fun stored() = runBlocking { remote.getAccessCode(thing) }.AccessCode.orEmpty()

        val c = app.generatedComponent() as AppComponent
        // Both view models come from one map built with an empty SavedStateHandle.
        val models = HiltViewModelComponent(c, SavedStateHandle()).hiltViewModelMap
        val viewModel = models[WiFiACmdAccessCodeViewModel::class.java.name]!!.get() as WiFiACmdAccessCodeViewModel
        val home = models[HomeViewModel::class.java.name]!!.get() as HomeViewModel
        // What the list route and its add action do.
        viewModel.deviceIdentity = thing
        viewModel.accessIndex = 1
        viewModel.lockName = "KDW00"
        viewModel.isFirstLoad = true
        viewModel.accessTypeList.add(viewModel.codeType)
        viewModel.isCreate = true
        // The empty code becomes the current one. Through the copied state it is also
        // currentCodeA6 with isCreateCode set, so the screen opens in create mode for that same
        // object.
        viewModel.currentCode = viewModel.createEmptyCode()
        viewModel.setCodeType(0)
        viewModel.setScheduleType("A")
        viewModel.uiState.value = viewModel.uiState.value.copy(isCreateCode = true, currentCodeA6 = viewModel.currentCode)
        try {
            compose.setContent {
                val navController = rememberNavController()
                NavHost(navController, "detail") {
                    composable("detail") { WiFiACmdAccessCodeDetailScreen(home, viewModel, navController) }
                    composable("UserCodeList/{deviceType}/{model}/{isBleConnected}") { Text("code list") }
                }
            }
            // Field 0 is the name and field 1 the PIN.
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("Ann")
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("12")
            // A two-digit PIN sets the length message in codeError as soon as it is typed, before
            // any save.
            assertEquals(app.getString(R.string.global_pin_code_length), viewModel.uiState.value.codeError)
            compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("4711")
            compose.onNodeWithText(app.getString(R.string.global_complete)).performClick()
            // Polls the backend until a code with the typed name is listed there.
            until("the code stored") { stored().any { it.name == "Ann" } }
            // The lock on the cloud holds it (0xA6's layout: type, slot, enabled, the code's length and digits).
            assertArrayEquals("4711".toByteArray(), sim.access.values.single().copyOfRange(5, 9))
            // After the save the screen navigates to the list route, recognised here by its
            // placeholder text.
            compose.waitUntil(20_000) { compose.onAllNodesWithText("code list").fetchSemanticsNodes().isNotEmpty() }
            assertEquals(1, viewModel.codeList.size)

            // Editing the listed code renames it in the backend.
            compose.runOnUiThread { viewModel.selectCode(viewModel.codeList.single()) }
            // The rename skips the form: the selected code gets a new name and is saved straight
            // to the cloud.
            viewModel.setName("Ann B")
            viewModel.saveUserCodeToCloud()
            // singleOrNull keeps the wait going while either list holds anything other than
            // exactly one entry.
            until("the new name stored and listed") { stored().singleOrNull()?.name == "Ann B" && viewModel.codeList.singleOrNull()?.name == "Ann B" }

            viewModel.deleteCode(viewModel.codeList.single())
            until("the code deleted") { stored().isEmpty() && viewModel.codeList.isEmpty() }
            // The delete also empties the simulated lock's table.
            assertTrue(sim.access.isEmpty())
        } finally {
            // Cancelling both scopes in finally stops their coroutines even when an assertion
            // above fails.
            viewModel.viewModelScope.cancel()
            home.viewModelScope.cancel()
        }
    }

    @Test
    fun theCodesListedOnlineAreListedWhileTheLockIsOffline() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        Backend.start()
        signedIn(app, "fay-offline@example.com")
        val c = app.generatedComponent() as AppComponent
        val sim = SimulatedLock.create("KDW00", "Gate")
        val iot = c.sunionIotServiceProvider.get()
        val lockProvider = c.autoUnlockViewModelProvider.get()
        val thing = runBlocking(Dispatchers.IO) {
            // Registered without Bluetooth details. The code is then written under index 1 with
            // the PIN that the offline screen must later show.
            val thing = iot.addDevice(DeviceAddRequest.create("app", "Gate", "1", "KDW00", false, BleModel(timeZone = "UTC"))).thingName
            iot.updateAccessCode(thing, 1, AccessCodeModel.AccessType.CODE.value, DeviceAccess(1, "Alice", "2468", true, "A"), "")
            // The lock, parsed from the simulated QR text, is stored locally under the backend's
            // thing name, so the offline listing can match the codes stored for that thing.
            c.lockRepositoryProvider.get().addDevice(lockProvider.getLockByQrCode(sim.qrText())!!.requireState().also { it.thingName = thing })
            thing
        }
        // The list route's seeding, online (the backend's list) and then offline (the codes stored for the thing).
        fun listed(online: Boolean): WiFiACmdAccessCodeViewModel {
            // A fresh view model on each call keeps the online and offline runs from sharing
            // state.
            val viewModel = HiltViewModelComponent(c, SavedStateHandle()).hiltViewModelMap[WiFiACmdAccessCodeViewModel::class.java.name]!!.get() as WiFiACmdAccessCodeViewModel
            viewModel.deviceIdentity = thing
            viewModel.isFirstLoad = online
            // The loader runs on IO in the view model's scope. The wait needs the code listed and
            // loading finished.
            viewModel.viewModelScope.launch(Dispatchers.IO) { accesscode.wifi.flow.InitListCoroutine(viewModel, thing).invoke(this) }
            until("the listed code") { viewModel.uiState.value.codeListA6.orEmpty().any { it.name == "Alice" } && !viewModel.uiState.value.isLoading }
            return viewModel
        }
        // The online run comes first, and the offline run must then find the same code among those
        // stored for the thing.
        val online = listed(true)
        val offline = listed(false)
        // Its offline detail shows the code.
        val home = HiltViewModelComponent(c, SavedStateHandle()).hiltViewModelMap[HomeViewModel::class.java.name]!!.get() as HomeViewModel
        // single() requires the offline list to hold exactly that one code.
        compose.runOnUiThread { offline.selectCode(offline.codeList.single()) }
        compose.setContent { WiFiACmdAccessCodeOfflineDetailScreen(home, offline, rememberNavController()) }
        compose.onNodeWithText("2468").assertExists()
        online.viewModelScope.cancel()
        offline.viewModelScope.cancel()
        home.viewModelScope.cancel()
    }
}
