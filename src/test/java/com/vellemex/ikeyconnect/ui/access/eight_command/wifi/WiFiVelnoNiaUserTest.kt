package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.ble.codec.toCredentialBytes
import app.ble.endpoint.AccessType2
import app.ble.endpoint.CredentialType
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import app.connection.HostSettings
import app.connection.RemoteDeviceRepositoryImpl
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.AuthInterceptor
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.DeviceAPI
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceEndpointAPI
import com.vellemex.ikeyconnect.ui.common.model.iot.YeardayStruct
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.signedIn
import standin.backend.Backend
import standin.until

/**
 * The Wi-Fi 8-command users through the backend stand-in, as the list and detail drive the view
 * model: a short PIN shows the code's message; a new user's PIN with a valid range saved from the detail
 * is stored for the lock, listed again with its range, edited (name and PIN), then deleted.
 */
@RunWith(RobolectricTestRunner::class)
class WiFiVelnoNiaUserTest {
    @Test
    fun aUserSavedFromTheDetailIsStoredListedAndDeleted() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        Backend.start()
        val client = signedIn(app, "dora@example.com")
        val http = OkHttpClient.Builder().addInterceptor(AuthInterceptor(client)).build()
        val retrofit = { url: String -> Retrofit.Builder().baseUrl(url).client(http).addConverterFactory(GsonConverterFactory.create()).build() }
        val thing = runBlocking {
            RemoteDeviceRepositoryImpl(retrofit(HostSettings.apiBaseUrl).create(DeviceAPI::class.java),
                retrofit(HostSettings.deviceEndpointBaseUrl).create(DeviceEndpointAPI::class.java))
                .addDevice(DeviceAddRequest.create("app", "Front door", "1", "KDW01", false, BleModel(timeZone = "UTC")))
        }.thingName

        val c = app.generatedComponent() as AppComponent
        val viewModel = HiltViewModelComponent(c, SavedStateHandle()).hiltViewModelMap[WiFiVelnoNiaUserViewModel::class.java.name]!!
            .get() as WiFiVelnoNiaUserViewModel
        viewModel.deviceId = thing
        viewModel.firmwareModel = "KDW01"
        viewModel.newUserCredential()
        viewModel.setAccessType(CredentialType.PIN.value)
        viewModel.setName("Ann")
        viewModel.setCode("12".toCredentialBytes())
        assertEquals(app.getString(R.string.global_pin_code_length), viewModel.uiState.value.codeHint)
        assertFalse(viewModel.uiState.value.isButtonEnabled)
        viewModel.setCode("1234".toCredentialBytes())
        viewModel.setRuleType(AccessType2.YEAR_DAY_SCHEDULE.value)
        viewModel.setValidRangeStartTime(1_800_000_000L)
        viewModel.setValidRangeEndTime(1_900_000_000L)
        viewModel.saveUserToDevice()
        until("the saved user in the list") { viewModel.uiState.value.userCredentialList.any { it.userName == "Ann" } }
        val saved = viewModel.uiState.value.userCredentialList.single()
        assertEquals(CredentialType.PIN.value, saved.credentialType)
        assertEquals("1234", saved.credentialData)
        assertEquals(1, saved.credentialIndex)
        assertEquals(AccessType2.YEAR_DAY_SCHEDULE.value, saved.userType)
        assertEquals(listOf(YeardayStruct(0, 1_800_000_000L, 1_900_000_000L)), saved.yeardayStruct)

        // The user opened from the list and saved again is written back in place.
        viewModel.initDetail(saved)
        viewModel.setName("Bea")
        viewModel.setCode("5678".toCredentialBytes())
        viewModel.saveUserToDevice()
        until("the edited user in the list") { viewModel.uiState.value.userCredentialList.any { it.userName == "Bea" } }
        val edited = viewModel.uiState.value.userCredentialList.single()
        assertEquals(listOf("5678", 1), listOf(edited.credentialData, edited.credentialIndex))
        // An offline-access lock's credentials are kept on the phone too, one byte a digit.
        until("the stored PIN") {
            runBlocking(Dispatchers.IO) { viewModel.bleDeviceManager.credentialDao.getCredential(1, thing) }?.code?.contentEquals(byteArrayOf(5, 6, 7, 8)) == true
        }

        viewModel.deleteUser(edited)
        until("the deletion") { viewModel.uiState.value.userCredentialList.isEmpty() && !viewModel.uiState.value.isLoading }
        viewModel.viewModelScope.cancel()
    }
}
