package app.home.ui

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.data.local.DeviceDatabase
import com.vellemex.ikeyconnect.data.remote.api.BleModel
import com.vellemex.ikeyconnect.data.remote.api.BluetoothInfo
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend
import standin.ble.BleAir
import standin.ble.SimulatedLock
import standin.iot.MqttBroker
import standin.signedIn

/**
 * A listed KD01's settings (the 8-command BLE screen), from the app's home: Bolt direction, then Confirm, goes back to
 * the home, which reads the connected lock's direction again and shows the outcome once, as a toast.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SettingsBoltDirectionTest {
    private val compose = createAndroidComposeRule(MainActivity::class.java, Dispatchers.Main)

    // The user signs in and owns the lock (its keys at the backend, as after a log in) before the app opens on its home.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<HiltApplication>()
            Backend.start()
            // Room's database outlives a test: the home lists the rows earlier tests left before the backend's list, and
            // connects to such a lock's page first, after which the page of this lock does not connect (allLock is set).
            runBlocking(Dispatchers.IO) { DeviceDatabase.getDatabase(app).clearAllTables() }
            MqttBroker.attachPolicy(signedIn(app, "bo@example.com").identityId)
            val component = app.generatedComponent() as AppComponent
            val lock = SimulatedLock.create("KD01", "Porch").apply { locked = false; adminCode = byteArrayOf(1, 3, 5, 7) }
            BleAir.add(app, lock)
            val keys = component.autoUnlockViewModelProvider.get().getLockByQrCode(lock.qrText())!!.requireState()
            runBlocking(Dispatchers.IO) {
                component.sunionIotServiceProvider.get().addDevice(DeviceAddRequest.create("app", "Porch", "ble", "KD01", false,
                    BleModel(timeZone = "UTC", bluetoothInfo = BluetoothInfo(keys.uuid, keys.broadcastName, lock.macAddress, keys.keyOne, keys.keyTwo))))
            }
        }
    }).around(compose)

    /** Runs the main looper with its clock until [text] shows, as the app's main thread would (its delays pass). */
    private fun shows(text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            check(System.currentTimeMillis() < end) { "timed out waiting for $text" }
            Thread.sleep(20)
        }
    }

    // A click's semantics action: the home's first-run coach marks lie over the page.
    private fun tap(text: String, inList: Boolean = true) {
        shows(text)
        compose.onNodeWithText(text).apply { if (inList) performScrollTo() }.performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun boltDirectionFromTheSettingsShowsItsOutcomeOnTheHome() {
        // The page connected to the lock: its state shows, and its settings open with the BLE options.
        shows("Unlocked")
        tap("Settings")
        tap("Bolt direction")
        tap("Confirm", inList = false)
        // The outcome shows once, as a toast, and the home's page no longer carries it.
        val end = System.currentTimeMillis() + 20_000
        while (!ShadowToast.showedToast("Bolt direction set.")) {
            compose.waitForIdle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            check(System.currentTimeMillis() < end) { "timed out waiting for the toast" }
            Thread.sleep(20)
        }
        assertTrue(compose.onAllNodes(hasText("Bolt direction set.")).fetchSemanticsNodes().isEmpty())
    }
}
