/*
 * Scans a simulated lock's QR code so the lock is stored, starts the installation view model for
 * that address, and hosts its screen in a NavHost. It then presses system back and waits until the
 * repository no longer finds the lock by its MAC address. Network capabilities are set to Wi-Fi
 * with internet before the view models are created from the Hilt view-model map.
 */
package app.addlock

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.add_lock.installation.InstallationInstructionsScreen
import com.vellemex.ikeyconnect.ui.add_lock.installation.InstallationInstructionsViewModel
import com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode.ScanLockQRCodeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.ble.BleAir
import standin.ble.SimulatedLock

/**
 * Back at the add-lock installation step leaves it as its up arrow and Cancel do: the lock the scan step stored is
 * forgotten, so a lock the user never added does not reach the home (it did, named New_Lock, after a back).
 */
@RunWith(RobolectricTestRunner::class)
class AddLockInstallationBackTest {
    /**
     * The activity rule supplies a real ComponentActivity, whose onBackPressedDispatcher receives
     * the back press.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun backAtTheInstallationStepForgetsTheScannedLock() {
        val app = compose.activity.application as HiltApplication
        // Makes the active network report Wi-Fi transport with internet capability.
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
        val c = app.generatedComponent() as AppComponent
        val models = HiltViewModelComponent(c, SavedStateHandle()).hiltViewModelMap
        // Adding the lock to BleAir makes it reachable over simulated Bluetooth.
        val lock = SimulatedLock.create("KD01", "Front").also { BleAir.add(app, it) }
        val repository = c.lockRepositoryProvider.get()
        // Runs the lookup on the IO dispatcher; runCatching turns a lookup that throws into null,
        // so "not found" counts whether the repository throws or returns null.
        fun stored() = runBlocking(Dispatchers.IO) { runCatching { repository.findByMacAddress(lock.macAddress) }.getOrNull() }
        (models[ScanLockQRCodeViewModel::class.java.name]!!.get() as ScanLockQRCodeViewModel).setQRCodeContent(lock.qrText())
        // Storing after a scan is asynchronous; waits up to 20 seconds.
        compose.waitUntil(20_000) { stored() != null }
        val install = models[InstallationInstructionsViewModel::class.java.name]!!.get() as InstallationInstructionsViewModel
        install.init(lock.macAddress)
        // The screen is composed only after init has loaded the lock, so back acts on a loaded
        // lock.
        compose.waitUntil(20_000) { install.lock != null }
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, "install") {
                composable("install") { InstallationInstructionsScreen.Screen(install, nav, lock.macAddress, "KD01") }
                // Gives navigation after back a destination; its text is not asserted.
                composable("MemberHome") { Text("home") }
            }
        }
        // The back dispatcher is driven on the UI thread.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(20_000) { stored() == null }
    }
}
