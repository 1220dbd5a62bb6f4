package app.usercode

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.time.Duration
import standin.backend.Backend
import standin.ble.SimulatedLock
import standin.iot.MqttBroker
import standin.signedIn

/**
 * A code deleted from an online Wi-Fi A-command lock's open list leaves the list at once, also when the delete is done
 * before the main thread gets a turn (a fast backend), so that the screen sees only the state that follows it.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class WiFiACmdCodeDeleteListTest {
    private val compose = createAndroidComposeRule(MainActivity::class.java, Dispatchers.Main)

    private lateinit var remote: RemoteDeviceRepositoryImpl
    private lateinit var thing: String

    // The user signs in and owns the Wi-Fi lock before the app starts, which then opens on its home.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            Backend.start()
            val client = signedIn(ApplicationProvider.getApplicationContext(), "gail.codes@example.com")
            MqttBroker.attachPolicy(client.identityId)
            val http = OkHttpClient.Builder().addInterceptor(AuthInterceptor(client)).build()
            val retrofit = { url: String -> Retrofit.Builder().baseUrl(url).client(http).addConverterFactory(GsonConverterFactory.create()).build() }
            remote = RemoteDeviceRepositoryImpl(retrofit(HostSettings.apiBaseUrl).create(DeviceAPI::class.java),
                retrofit(HostSettings.deviceEndpointBaseUrl).create(DeviceEndpointAPI::class.java))
            val lock = SimulatedLock.create("KDW00", "Wicket")
            thing = runBlocking {
                remote.addDevice(DeviceAddRequest.create("app", "Wicket", "1", "KDW00", false,
                    BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, lock.macAddress, null, null))))
            }.thingName
            val c = ApplicationProvider.getApplicationContext<HiltApplication>().generatedComponent() as AppComponent
            val device = c.autoUnlockViewModelProvider.get().getLockByQrCode(lock.qrText())!!.requireState().copy(thingName = thing)
            runBlocking(Dispatchers.IO) { c.lockRepositoryProvider.get().insertDevice(device) }
        }
    }).around(compose)

    @Test
    fun aDeletedCodeLeavesTheOpenList() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        fun stored() = runBlocking { remote.getAccessCode(thing) }.AccessCode.orEmpty().map { it.name }
        fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
        fun listed() = views(compose.activity.window.decorView).mapNotNull { (it as? TextView)?.takeIf { v -> v.isShown }?.text?.toString() }.filter { it == "Bob" || it == "Cara" }.toList()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Unlocked") or hasText("Locked")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Access codes").performScrollTo().performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        for ((name, code) in listOf("Bob" to "4711", "Cara" to "905173")) {
            compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription("Add")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription("Add").performClick()
            compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
            compose.onAllNodes(hasSetTextAction())[0].performTextInput(name)
            compose.onAllNodes(hasSetTextAction())[1].performTextInput(code)
            compose.onNodeWithText(app.getString(R.string.global_complete)).performClick()
            compose.waitUntil(20_000) { listed().contains(name) }
        }

        // The code form has left the composition (its transition is over).
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(app.getString(R.string.global_complete))).fetchSemanticsNodes().isEmpty() }
        compose.waitForIdle()

        // Bob's row's delete. The main thread gets its next turn only after the app is done with the delete (as with a
        // fast backend), so the screen sees the state that follows it and none in between.
        val delete = app.getString(R.string.global_delete)
        compose.runOnUiThread { views(compose.activity.window.decorView).first { it.contentDescription?.toString() == delete }.performClick() }
        val end = System.currentTimeMillis() + 20_000
        while (stored() != listOf("Cara") && System.currentTimeMillis() < end) Thread.sleep(50)
        Thread.sleep(2_000)
        // Then frames come (the list's views are laid out in them) until the list is Cara alone, as it is at once.
        val shown = System.currentTimeMillis() + 5_000
        while (listed() != listOf("Cara") && System.currentTimeMillis() < shown) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
            compose.waitForIdle()
        }
        assertEquals(listOf("Cara"), listed())
    }
}
