/*
 * Sets up a Wi-Fi lock on one account, shares it by invitation with a second account, and launches
 * the main activity with the second account signed in. The rule chain does all backend work before
 * the compose rule starts the activity, so the home loads with the shared lock already on the
 * account. The test waits for the lock's state, opens the access codes entry and waits for a view
 * row showing the code's name.
 */
package app.usercode

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.ble.endpoint.AccessCodeModel
import app.connection.HostSettings
import app.connection.RemoteDeviceRepositoryImpl
import com.amazonaws.mobile.client.AWSMobileClient
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.data.remote.api.AuthInterceptor
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAPI
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceEndpointAPI
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceAccess
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationAddRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.ShareInvitationRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.WifiShare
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

/**
 * A Wi-Fi lock shared with this account, which this phone never stored: Ann's KDW00 with her code, an invitation she
 * made that Bob took. Bob's app opens on his home, which stores the shared lock, so its page's codes open the backend's
 * list with Ann's code.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SharedWiFiLockCodesTest {
    private val compose = createAndroidComposeRule(MainActivity::class.java, Dispatchers.Main)

    /**
     * Builds a device repository with its own HTTP client for one signed-in client, so its calls
     * go through AuthInterceptor for that client. The API and the device endpoint use separate
     * base URLs from HostSettings.
     */
    private fun remote(client: AWSMobileClient): RemoteDeviceRepositoryImpl {
        val http = OkHttpClient.Builder().addInterceptor(AuthInterceptor(client)).build()
        val retrofit = { url: String -> Retrofit.Builder().baseUrl(url).client(http).addConverterFactory(GsonConverterFactory.create()).build() }
        return RemoteDeviceRepositoryImpl(retrofit(HostSettings.apiBaseUrl).create(DeviceAPI::class.java),
            retrofit(HostSettings.deviceEndpointBaseUrl).create(DeviceEndpointAPI::class.java))
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            // The backend starts first, then the owner account registers the lock, gives it one
            // access code and invites a user. The token of the single pending invitation is what
            // the second account redeems.
            Backend.start()
            val ann = remote(signedIn(ApplicationProvider.getApplicationContext(), "ann-wifi-share@example.com"))
            val lock = SimulatedLock.create("KDW00", "Back door")
            val token = runBlocking {
                val thing = ann.addDevice(DeviceAddRequest.create("app", "Back door", "1", "KDW00", false,
                    BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(null, null, lock.macAddress, null, null)))).thingName
                // Slot 1 gets the code record whose name the final wait looks for in the list.
                ann.updateAccessCode(thing, 1, AccessCodeModel.AccessType.CODE.value, DeviceAccess(1, "Alice", "2468", true, "A"), "")
                ann.shareInvitation(ShareInvitationRequest.create(thing, "1", "KDW00", WifiShare("User")))
                // single() requires exactly one invitation on the thing. The token is nullable,
                // hence the !! when it is redeemed.
                ann.shareInvitationList(thing).list.single().token
            }
            // Bob takes the invitation and opens the app.
            val bob = signedIn(ApplicationProvider.getApplicationContext(), "bob-wifi-share@example.com")
            // The second account's identity gets the broker policy so that its MQTT connection is
            // allowed. It is also the account signed in last, which the activity then opens with.
            MqttBroker.attachPolicy(bob.identityId)
            runBlocking { remote(bob).addShareInvitation(ShareInvitationAddRequest.create(token!!, "1", "KDW00")) }
        }
    }).around(compose)

    /**
     * Up to 30 seconds are allowed for the lock's first state report to reach the home, shown as
     * either Locked or Unlocked.
     */
    @Test
    fun theSharedWifiLocksCodesAreListed() {
        // The lock's report reached Bob's home: its state shows.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Unlocked") or hasText("Locked")).fetchSemanticsNodes().isNotEmpty() }
        // The entry is scrolled into view and its click action is invoked directly through
        // semantics.
        compose.onNodeWithText("Access codes").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        // The list's rows are views.
        fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
        // The codes list is built from Android views, not Compose nodes. views() therefore walks
        // the decor view's tree depth first, looking for a TextView with the code's name, for up
        // to 20 seconds.
        compose.waitUntil(20_000) { views(compose.activity.window.decorView).any { (it as? TextView)?.text?.toString() == "Alice" } }
    }
}
