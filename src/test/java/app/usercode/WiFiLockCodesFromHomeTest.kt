package app.usercode

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.accessory.copy
import app.connection.AppComponent
import app.connection.HostSettings
import app.connection.RemoteDeviceRepositoryImpl
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.data.remote.api.AuthInterceptor
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAPI
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceEndpointAPI
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.Backend
import standin.ble.SimulatedLock
import standin.iot.MqttBroker
import standin.signedIn
import standin.until

/**
 * An online Wi-Fi A-command lock's codes from the app's home: the page opens the backend's list (with Add), a code added
 * there is stored at the backend and listed, and its row's delete takes it off the backend; its users screen invites a
 * new user at the backend.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class WiFiLockCodesFromHomeTest {
    /**
     * RuleChain nests this rule inside the setup rule, so the activity starts only after before()
     * has finished.
     */
    private val compose = createAndroidComposeRule(MainActivity::class.java, Dispatchers.Main)

    /**
     * The signed-in user's own REST view of the backend, built with the same AuthInterceptor as
     * the app; before() sets it and both tests read results through it.
     */
    private lateinit var remote: RemoteDeviceRepositoryImpl
    /**
     * The thing name the backend returns from addDevice; it keys the Room row and every backend
     * query below.
     */
    private lateinit var thing: String

    // The user signs in and owns the Wi-Fi lock before the app starts, which then opens on its home.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            Backend.start()
            // The nanoTime suffix gives each test its own email, so the two tests in one run never
            // share an account.
            val client = signedIn(ApplicationProvider.getApplicationContext(), "cody${System.nanoTime()}@example.com")
            // Attached before the activity starts, so the home's MQTT connection as this identity
            // is already allowed when it opens.
            MqttBroker.attachPolicy(client.identityId)
            val http = OkHttpClient.Builder().addInterceptor(AuthInterceptor(client)).build()
            // Both Retrofit instances share the one authenticated client and differ only in base
            // URL.
            val retrofit = { url: String -> Retrofit.Builder().baseUrl(url).client(http).addConverterFactory(GsonConverterFactory.create()).build() }
            remote = RemoteDeviceRepositoryImpl(retrofit(HostSettings.apiBaseUrl).create(DeviceAPI::class.java),
                retrofit(HostSettings.deviceEndpointBaseUrl).create(DeviceEndpointAPI::class.java))
            val lock = SimulatedLock.create("KDW00", "Front door")
            thing = runBlocking {
                remote.addDevice(DeviceAddRequest.create("app", "Front door", "1", "KDW00", false,
                    BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, lock.macAddress, null, null))))
            }.thingName
            // The lock as adding it on this phone keeps it in Room.
            val c = ApplicationProvider.getApplicationContext<HiltApplication>().generatedComponent() as AppComponent
            // The QR text yields the lock's device record; the !! and requireState fail setup if
            // it is not recognised, and copy swaps in the backend's thing name.
            val device = c.autoUnlockViewModelProvider.get().getLockByQrCode(lock.qrText())!!.requireState().copy(thingName = thing)
            // Blocking on IO means the Room row exists before the compose rule launches the
            // activity.
            runBlocking(Dispatchers.IO) { c.lockRepositoryProvider.get().insertDevice(device) }
        }
    }).around(compose)

    @Test
    fun anOnlineWifiLocksCodesAreListedAddedAndDeletedAtTheBackend() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Each call fetches afresh; orEmpty turns a missing list into an empty one, so a backend
        // with no codes counts as deleted.
        fun stored() = runBlocking { remote.getAccessCode(thing) }.AccessCode.orEmpty()
        // The lock's report (connected) reached the home: its state shows.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Unlocked") or hasText("Locked")).fetchSemanticsNodes().isNotEmpty() }

        // The entry may sit below the fold, so it is scrolled into view before its click action is
        // invoked.
        compose.onNodeWithText("Access codes").performScrollTo().performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription("Add")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Add").performClick()
        // The code form shows exactly two text fields: index 0 takes the name and index 1 the
        // code.
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Ann")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("4711")
        compose.onNodeWithText(app.getString(R.string.global_complete)).performClick()
        // The save goes through the app's own path; success is judged only by the backend's list.
        until("the code stored") { stored().any { it.name == "Ann" } }

        // The list's row of the code, its delete button behind the row.
        val delete = app.getString(R.string.global_delete)
        // Walks the view tree depth first, each parent before its children, because the delete
        // button is a classic View with no Compose semantics node.
        fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
        compose.waitUntil(20_000) { views(compose.activity.window.decorView).any { it.contentDescription?.toString() == delete } }
        // The click runs on the UI thread, as View.performClick needs; the first button matching
        // the content description is the one clicked.
        compose.runOnUiThread { views(compose.activity.window.decorView).first { it.contentDescription?.toString() == delete }.performClick() }
        until("the code deleted") { stored().isEmpty() }
    }

    @Test
    fun anOnlineWifiLocksUsersScreenInvitesANewUserAtTheBackend() {
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Unlocked") or hasText("Locked")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Users").performScrollTo().performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription("Add")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Add").performClick()
        // The invite form is not assumed to have two fields; only the first one, the name, is
        // filled.
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Dana")
        compose.onNodeWithText(ApplicationProvider.getApplicationContext<android.app.Application>().getString(R.string.global_complete)).performClick()
        // The invitation is the lock's (a request that named another thing was refused).
        until("the invitation made") { runBlocking { remote.shareInvitationList(thing) }.list.isNotEmpty() }
    }
}
