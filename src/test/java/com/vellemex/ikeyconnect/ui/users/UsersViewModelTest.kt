/*
 * Runs UsersViewModel against an in-process HTTP server on a loopback port, which records each
 * request's path and body and answers by path. model() wires the app's Retrofit services to that
 * server, stubs the auth repository with a proxy, and gives the view model an AllLock built
 * without a constructor that holds a fixed Device. Each test drives a view model call or
 * UserListScreen, then checks the view model's state and the requests the server recorded. Every
 * test gets a new server, started at construction and stopped after the test.
 */
package com.vellemex.ikeyconnect.ui.users

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.accessory.AllLock
import app.accessory.Device
import app.accessory.LockProvider
import app.accessory.User
import app.ble.codec.BleCmdRepository
import app.ble.codec.BleConnectionManager
import app.ble.codec.BleSessionState
import app.connection.IotTopics
import app.connection.MqttStatefulConnection
import app.connection.RemoteDeviceRepositoryImpl
import app.connection.SunionIotServiceImpl
import app.error.ToastHttpException
import app.task.GeofenceTaskRunner
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.polidea.rxandroidble2.RxBleClient
import com.sun.net.httpserver.HttpServer
import com.vellemex.ikeyconnect.data.remote.api.DeviceAPI
import com.vellemex.ikeyconnect.data.remote.api.DeviceEndpointAPI
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepository
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.rememberNavController
import app.users.flow.copy
import com.google.gson.JsonParser
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import kotlinx.coroutines.flow.update
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import store.PreferenceStore
import sun.misc.Unsafe

/**
 * The users view model against a local backend through the app's own DeviceAPI, SunionIotServiceImpl and
 * RemoteDeviceRepositoryImpl: removing a shared user of a Wi-Fi lock, its list loaded again, and the invitation link of a user's QR code.
 */
@RunWith(RobolectricTestRunner::class)
class UsersViewModelTest {
    @get:Rule
    val compose = createComposeRule()
    /**
     * The test's own application context, which Robolectric provides; the view model, BLE client,
     * MQTT connection and preference store are all built from it.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Each request as a path and body pair, in arrival order; the tests assert on the single
     * request or search it by path.
     */
    private val requests = mutableListOf<Pair<String, String>>()
    // The KDW00's members that share/get lists (it has no open invitation).
    private val shares = mutableListOf<String>()
    /**
     * Port 0 lets the system pick a free port, which model() reads back through
     * backend.address.port; a backlog of 0 takes the system default.
     */
    private val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // One context at the root receives every path, so unknown calls still get an answer.
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            // The handler runs on the server's own thread while the tests read the list on theirs,
            // so both sides lock on it.
            synchronized(requests) { requests += exchange.requestURI.path to body }
            val answer = if (exchange.requestURI.path.endsWith("share-invitation/create")) {
                """{"TokenLink":"https://invite.example/t/${Regex("\"T\":\"(\\w+)\"").find(body)!!.groupValues[1]}"}"""
            } else if (exchange.requestURI.path.endsWith("share/get")) {
                """{"thingName":"thing-1","activeMode":"1","model":"KDW00","KDW00":[${shares.joinToString(",") { """{"to":"$it","id":"$it","userRole":"User"}""" }}]}"""
            } else if (exchange.requestURI.path.endsWith("share-invitation/list")) """{"thingName":"thing-1","list":[]}""" else "{}"
            // Every path answers 200, so no call here takes the view model's error handling.
            exchange.sendResponseHeaders(200, answer.length.toLong())
            // Closing the response stream ends the exchange.
            exchange.responseBody.use { it.write(answer.toByteArray()) }
        }
        // Started here, so the server is listening before any model() builds its Retrofit client.
        start()
    }

    /**
     * stop(0) closes at once, without waiting for exchanges still open.
     */
    @After
    fun stop() = backend.stop(0)

    /**
     * allocateInstance runs no constructor or field initializer, so each field holds its default
     * of null, zero or false. This gives the view model an AllLock and a LockProvider without
     * building their dependencies.
     */
    private fun <T> unbuilt(type: Class<T>): T {
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        return type.cast(unsafe.allocateInstance(type))
    }

    private fun model(lockModel: String = "KDW00"): UsersViewModel {
        // Retrofit requires the base URL to end in a slash.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:${backend.address.port}/")
            .addConverterFactory(GsonConverterFactory.create()).build()
        val iot = SunionIotServiceImpl(RemoteDeviceRepositoryImpl(retrofit.create(DeviceAPI::class.java),
            retrofit.create(DeviceEndpointAPI::class.java)))
        // Only getIdentityId and getUserIdentity answer, with "identity-1"; any other
        // AuthRepository call throws with the method's name, so a test fails at that call.
        val auth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthRepository::class.java)) { _, m, _ ->
            if (m.name == "getIdentityId" || m.name == "getUserIdentity") "identity-1" else error(m.name)
        } as AuthRepository
        val ble = BleCmdRepository().let { BleConnectionManager(GeofenceTaskRunner(), RxBleClient.create(app), it, BleSessionState(it)) }
        val mqtt = MqttStatefulConnection(AWSIotMqttManager("test-client", "test.iot.us-west-1.amazonaws.com"), IotTopics(), app)
        val lock = unbuilt(AllLock::class.java)
        // "token-owner" is the lock token that the KDW01 invitation test expects as shareString,
        // and "thing-1" is the thing name the server's answers and ownerAccountId use.
        lock.lockState = Device(1, "AA:01", lockModel, "uuid-1", "Door", "Door", "key-1", "", "token-owner", true, "A", false, "", "", "", 0,
            "thing-1", "", "", "", "", false, false, false, false, null, null, "", "", "", "", "", "", 0L, 0L)
        // connectionType 1 matches the activeMode "1" that share/get answers.
        return UsersViewModel(app, unbuilt(LockProvider::class.java), iot, auth, ToastHttpException(app), ble, mqtt, PreferenceStore(app))
            .apply { lockRepository = lock; ownerAccountId = "thing-1"; connectionType = 1 }
    }

    /**
     * Every user made here is named Ann with role "L"; the tests change only the id and token, or
     * copy the result.
     */
    private fun user(id: String, token: String) = User(id, false, false, -1, false, "Ann", "L", token, "thing-1")

    @Test
    fun deletingASharedUserCallsShareUserDeleteAndTheListDropsIt() {
        val model = model()
        val ann = user("ann@example.com", "")
        model.userList += listOf(ann, user("bob@example.com", ""))
        model.deleteUser(ann)
        // The view model updates its list through the main looper, which Robolectric holds paused,
        // so the loop idles it every 10 ms for up to 5 s.
        val deadline = System.currentTimeMillis() + 5000
        while (model.uiState.value.userList.size != 1 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("bob@example.com"), model.uiState.value.userList.map { it.id })
        // single() also asserts that the delete made no other backend call.
        val (path, body) = synchronized(requests) { requests.single() }
        assertEquals("/share-user/delete", path)
        assertTrue(body, body.contains("\"thing-1\"") && body.contains("\"ann@example.com\""))
    }

    @Test
    fun aSharedUserMadeManagerGoesToShareUserUpdateAndTheListShowsTheRole() {
        val model = model()
        val ann = user("ann@example.com", "")
        model.userList += listOf(ann)
        model.selectUser(ann, true)
        // The role code "A" must reach the backend as "Manager", as the body check below shows.
        model.setUserRole("A")
        model.updateShareUser()
        standin.until("the role in the list") { model.uiState.value.userList.singleOrNull()?.role == "A" && !model.uiState.value.isLoading }
        val (path, body) = synchronized(requests) { requests.single() }
        assertEquals("/share-user/update", path)
        assertTrue(body, body.contains("\"Manager\"") && body.contains("\"ann@example.com\""))
    }

    @Test
    fun aListedUserOpenedFromTheListCanBeUpdatedAfterARoleChange() {
        val model = model()
        val bob = user("2", "tokenbob").copy(name = "Bob", role = "A")
        model.userList += listOf(bob)
        model.resetUserInfo()
        // As the detail page opens a listed user: its current user is set, its name is not.
        model.currentUser = bob
        // After resetUserInfo the name stays unset, yet a role change from "A" to "U" must still
        // enable the button.
        model.setUserRole("U")
        assertTrue(model.uiState.value.shouldEnableButton)
    }

    @Test
    fun aBle3WifiLocksInvitationFromTheListSendsTheLocksTokenAsShareStringAndTheNameAsBleUserName() {
        // The UI state's device type is set to connectionType (1) before the screen is composed
        // from it.
        val model = model("KDW01").apply { uiState.update { it.copy(deviceType = connectionType) } }
        compose.setContent { UserListScreen(model, rememberNavController()) }
        compose.onNodeWithContentDescription("Add").performClick()
        // onNode needs exactly one matching node, so the dialog must show a single text field.
        compose.onNode(hasSetTextAction()).performTextInput("Dana")
        compose.onNodeWithText(app.getString(FirmwareModels.globalCompleteResId)).performClick()
        // This waits for the exact path /share-invitation, which differs from the QR code's
        // /share-invitation/create.
        standin.until("the invitation") { synchronized(requests) { requests.any { it.first == "/share-invitation" } } }
        // The share sits under the lock model's key, KDW01 here.
        val share = JsonParser.parseString(synchronized(requests) { requests.first { it.first == "/share-invitation" } }.second)
            .asJsonObject.getAsJsonObject("KDW01")
        assertEquals("token-owner", share.get("shareString")?.asString)
        assertEquals("Dana", share.get("bleUserName")?.asString)
        // Only shareString and bleUserName carry the token and the name; displayName is left out.
        assertEquals(null, share.get("displayName"))
    }

    // Bob took a link after the page first loaded: the page loaded again lists him. Its screen collects the state on the
    // main thread, which may run only once the load has ended.
    @Test
    fun theListLoadedAgainShowsTheMemberWhoJoinedSince() {
        val model = model()
        val shown = mutableListOf<List<String>>()
        // The collector runs on the main dispatcher and records each emitted list only when the
        // main looper is idled.
        model.viewModelScope.launch { model.uiState.collect { state -> shown += state.userList.map { it.id } } }
        // loaded(n) waits, for up to 20 s, until n invitation-list requests have arrived and
        // loading has ended, then idles the main looper so the collector records the final state.
        fun loaded(n: Int) {
            val end = System.currentTimeMillis() + 20_000
            while (synchronized(requests) { requests.count { it.first == "/share-invitation/list" } } < n || model.uiState.value.isLoading) {
                check(System.currentTimeMillis() < end) { "load $n" }
                Thread.sleep(10)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The first load lists ann only; bob is added before the second load, so its last emitted
        // list must hold both ids in order.
        shares += "ann@example.com"
        model.loadUsers()
        loaded(1)
        shares += "bob@example.com"
        model.loadUsers()
        loaded(2)
        assertEquals(listOf("ann@example.com", "bob@example.com"), shown.last())
    }

    @Test
    fun theQrCodeCarriesTheInvitationLinkTheBackendMadeForTheUsersToken() = runBlocking {
        val model = model()
        // The user's token "tokenann" travels as T, and the server echoes it back as the link.
        model.createBarcode(user("2", "tokenann"))
        assertEquals("https://invite.example/t/tokenann", model.tokenLink)
        // The assertions need no wait because runBlocking returns only after createBarcode has
        // finished.
        assertEquals("/share-invitation/create", requests.single().first)
        assertNotNull(model.uiState.value.userBarcode)
    }
}
