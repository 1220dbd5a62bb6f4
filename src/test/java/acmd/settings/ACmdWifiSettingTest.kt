/*
 * Drives the A-command settings screen in a Robolectric Compose test until its Wi-Fi setting
 * navigates to the scan route, then checks that the route's macAddress argument is the simulated
 * lock's address. The view model is built by hand from the app component's providers and seeded
 * before composition with a lock found by its QR text, a pending value and a UI state that all
 * share the thing name thing-1. The screen is hosted in a NavHost whose scan destination only
 * prints its argument. The view model's scope is cancelled after the test through ends.
 */
package acmd.settings

import android.Manifest
import androidx.compose.material.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsScreen
import com.vellemex.ikeyconnect.ui.settings.a_command.ble.ACmdSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import acmd.settings.flow.copy
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ble.SimulatedLock

/**
 * The Wi-Fi setting of a Wi-Fi lock's A-command BLE settings opens the QR scan with the lock's address, which the scan
 * compares with the scanned lock's (the route's key is the lock's thing name).
 */
@RunWith(RobolectricTestRunner::class)
class ACmdWifiSettingTest {
    /**
     * Hosts the composed content; setContent and the node finders below go through it.
     */
    @get:Rule
    val compose = createComposeRule()

    /**
     * Robolectric's application, typed as HiltApplication so generatedComponent can be read from
     * it.
     */
    private val app = ApplicationProvider.getApplicationContext<HiltApplication>()
    /**
     * Cleanup callbacks that endJobs runs after each test, so coroutines started here do not run
     * past the test.
     */
    private val ends = mutableListOf<() -> Unit>()

    @After
    fun endJobs() = ends.forEach { it() }

    @Test
    fun theScanLooksForTheLocksAddress() {
        val c = app.generatedComponent() as AppComponent
        val lockProvider = c.autoUnlockViewModelProvider.get()
        val simulated = SimulatedLock.create("KDW00", "Front")
        // Built directly rather than from the view-model map, so its fields and state can be set
        // before the screen reads them.
        val viewModel = ACmdSettingsViewModel(app, lockProvider, c.toastExceptionHandlerProvider.get(), c.applicationContextProvider.get())
        ends += { viewModel.viewModelScope.cancel() }
        // The double-bang fails the test if no lock matches the QR text; its thing name is set to
        // match pendingValue and the UI state's thingName.
        viewModel.lockRepository = lockProvider.getLockByQrCode(simulated.qrText())!!.also { it.requireState().thingName = "thing-1" }
        viewModel.pendingValue = "thing-1"
        // Marks the lock as a KDW00 with permission M, and gives it a registry answer for the same
        // thing name and model.
        viewModel.uiState.update {
            it.copy(deviceModel = "KDW00", lockPermission = "M", thingName = "thing-1",
                registryGetResponse = RegistryGetResponse("thing-1", "Front", "ble", model = "KDW00", KDW00 = RegistryModel(mcuVersion = "")))
        }
        // Granted before the click, so the camera permission is already held when the scan opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The screen hands the app's activity the Wi-Fi step's keep-alive before it opens the scan.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        compose.setContent {
            // buildActivity().get() creates the activity without taking it through its lifecycle;
            // here it is only the Context the screen reads.
            CompositionLocalProvider(LocalContext provides activity) {
                val navController = rememberNavController()
                NavHost(navController, "Setting") {
                    composable("Setting") { ACmdSettingsScreen(viewModel, navController) {} }
                    // For example, an address AA:BB renders the text "scan AA:BB", which the last
                    // assertion looks for.
                    composable("SettingScan/{macAddress}/{changeWifi}") { Text("scan ${it.arguments?.getString("macAddress")}") }
                }
            }
        }
        // Scrolling first brings the Wi-Fi row into the viewport of the settings list before it is
        // clicked.
        compose.onNodeWithText(app.getString(R.string.setting_wifi_setting)).performScrollTo().performClick()
        compose.onNodeWithText("scan ${simulated.macAddress}").assertExists()
    }
}
