package standin

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.connection.HostSettings
import app.connection.IotTopics
import app.connection.MqttStatefulConnection
import app.connection.RemoteDeviceRepositoryImpl
import app.connection.ScreenTags
import app.connection.SunionIotServiceImpl
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.google.gson.JsonParser
import com.vellemex.ikeyconnect.data.remote.api.AccountAPI
import com.vellemex.ikeyconnect.data.remote.api.AuthInterceptor
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.DeviceAPI
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceEndpointAPI
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepositoryImpl
import com.vellemex.ikeyconnect.data.remote.api.usecase.AttachPolicyUseCase
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceListUseCase
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceListRequest
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.Backend
import standin.signin.Cognito
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.UUID

/**
 * The app's REST client (DeviceAPI through Retrofit with AuthInterceptor, RemoteDeviceRepositoryImpl) and MQTT
 * connection (MqttStatefulConnection, DeviceListUseCase) against the backend, sign-in and IoT stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class BackendStandInTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun signedIn(email: String): AWSMobileClient {
        Backend.start()
        val ready = CountDownLatch(1)
        val client = AWSMobileClient.getInstance()
        client.initialize(app, object : Callback<UserStateDetails> {
            override fun onResult(result: UserStateDetails) = ready.countDown()
            override fun onError(e: Exception) = throw e
        })
        assertTrue(ready.await(20, TimeUnit.SECONDS))
        client.signOut()
        client.signUp(email, "Secret123", mapOf("email" to email), null)
        client.confirmSignUp(email, Cognito.mail().last().takeLast(6))
        runBlocking { AuthRepositoryImpl(client, Dispatchers.IO).signIn(email, "Secret123") }
        return client
    }

    private fun api(client: OkHttpClient): DeviceAPI = Retrofit.Builder()
        .baseUrl(HostSettings.apiBaseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(DeviceAPI::class.java)

    private fun http(mobileClient: AWSMobileClient) = OkHttpClient.Builder().addInterceptor(AuthInterceptor(mobileClient)).build()

    private fun repository(mobileClient: AWSMobileClient): RemoteDeviceRepositoryImpl {
        val http = http(mobileClient)
        val endpoints = Retrofit.Builder().baseUrl(HostSettings.deviceEndpointBaseUrl).client(http)
            .addConverterFactory(GsonConverterFactory.create()).build().create(DeviceEndpointAPI::class.java)
        return RemoteDeviceRepositoryImpl(api(http), endpoints)
    }

    @Test
    fun addedDeviceIsListedForItsOwnerAndAForgedTokenIsRefused() {
        val repository = repository(signedIn("carol@example.com"))

        val added = runBlocking {
            repository.addDevice(DeviceAddRequest.create("app", "Front door", "1", "KDW01", false, BleModel(timeZone = "UTC")))
        }
        val listed = runBlocking { repository.list(DeviceListRequest()) }.devices

        assertEquals(listOf(added.thingName to "Front door"), listed.map { it.thingName to it.deviceName })
        assertEquals("Owner", listed.single().userRole)
        val forged = api(OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer forged.token.x").build())
        }.build())
        try {
            runBlocking { forged.deviceList(DeviceListRequest()) }
            fail("a forged token was accepted")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
    }

    @Test
    fun afterAttachPolicyALockThroughTheBackendReachesTheShadowSubscription() {
        val mobileClient = signedIn("dave@example.com")
        val repository = repository(mobileClient)
        val thing = runBlocking {
            repository.addDevice(DeviceAddRequest.create("app", "Back door", "1", "KDW01", false, BleModel()))
        }.thingName
        val accountApi = Retrofit.Builder().baseUrl(HostSettings.apiBaseUrl).client(http(mobileClient))
            .addConverterFactory(GsonConverterFactory.create()).build().create(AccountAPI::class.java)
        runBlocking { AttachPolicyUseCase(accountApi)().first() }
        val manager = AWSIotMqttManager(UUID.randomUUID().toString(), HostSettings.iotEndpoint)
        val connection = MqttStatefulConnection(manager, IotTopics(), app)
        connection.credentialsProvider = mobileClient
        val connected = GlobalScope.async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
            connection.statusFlow.first { it == ScreenTags.Connected.INSTANCE }
        }
        assertTrue(connection.connect())
        runBlocking { withTimeout(20_000) { connected.await() } }
        val documents = LinkedBlockingQueue<Pair<String, String>>()
        DeviceListUseCase(manager, IotTopics(), SunionIotServiceImpl(repository))
            .subscribeDeviceTopic(thing) { topic, data -> documents.put(topic to String(data)) }
        assertEquals(IotTopics.shadowGetAcceptedTopic(thing), documents.poll(10, TimeUnit.SECONDS)?.first)

        runBlocking { repository.lock(thing, "KDW01") }

        val reported = generateSequence { documents.poll(10, TimeUnit.SECONDS) }
            .filter { it.first == IotTopics.shadowUpdateDocumentsTopic(thing) }
            .map { JsonParser.parseString(it.second).asJsonObject.getAsJsonObject("current").getAsJsonObject("state") }
            .first { it.getAsJsonObject("reported").has("KDW01") }
        assertEquals("T", reported.getAsJsonObject("reported").getAsJsonObject("KDW01")["lockState"].asString)
    }
}
