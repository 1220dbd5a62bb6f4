/*
 * Shows WiFiACmdSettingsRoute inside a NavHost with a settings destination and a home destination,
 * taps delete and then confirm, and waits for a toast reading "DeleteLockFail". The view model is
 * built by hand: the MQTT connection wraps an AWS IoT manager, and the IoT service is a dynamic
 * proxy whose every method throws. LockProvider and the lock client are allocated without running
 * any constructor. The view model's scope is cancelled after the test.
 */
package app.wifi.settings

import android.app.Application
import androidx.compose.material.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.accessory.AllLock
import app.accessory.LockProvider
import app.connection.IotTopics
import app.connection.MqttStatefulConnection
import app.error.ToastHttpException
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsRoute
import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel
import com.vellemex.ikeyconnect.v3.R
import java.lang.reflect.Proxy
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import sun.misc.Unsafe

/** The Wi-Fi A-command settings route hands the view model's delete result to the screen: a failed delete says so. */
@RunWith(RobolectricTestRunner::class)
class WiFiACmdSettingsRouteTest {
    @get:Rule
    val compose = createComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The AWS IoT manager gets a fixed client id and endpoint; the test itself makes no MQTT call.
     */
    private val mqtt = MqttStatefulConnection(AWSIotMqttManager("test-client", "test.iot.us-west-1.amazonaws.com"), IotTopics(), app)
    private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
    /**
     * Any call on this service fails with "not called:" followed by the method's name.
     */
    private val iot = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SunionIotService::class.java)) { _, m, _ ->
        error("not called: ${m.name}")
    } as SunionIotService
    /**
     * allocateInstance skips every constructor, so the provider's fields stay at their defaults.
     */
    private val viewModel = WiFiACmdSettingsViewModel(app, unsafe.allocateInstance(LockProvider::class.java) as LockProvider, iot,
        ToastHttpException(app), mqtt)

    @After
    fun endViewModel() = viewModel.viewModelScope.cancel()

    @Test
    fun aDeleteTheLockDoesNotTakeSaysItFailed() {
        // A lock without its connection parts (allocated without constructors): its delete fails.
        viewModel.lockClient = unsafe.allocateInstance(AllLock::class.java) as AllLock
        viewModel.thingName = "thing-1"
        // The KDW00 model and permission "M" are put into the screen state before the content is
        // composed.
        viewModel.uiState.value = viewModel.uiState.value.copy(deviceModel = "KDW00", lockPermission = "M")
        compose.setContent {
            val navController = rememberNavController()
            // "Setting" is the start destination; "MemberHome" shows only the text "home".
            NavHost(navController, "Setting") {
                composable("Setting") { WiFiACmdSettingsRoute(viewModel, navController) {} }
                composable("MemberHome") { Text("home") }
            }
        }
        // performScrollTo brings the delete row on screen before the click. The second click hits
        // the button labelled with the global delete string.
        compose.onNodeWithText(app.getString(R.string.setting_delete_lock)).performScrollTo().performClick()
        compose.onNodeWithText(app.getString(R.string.global_delete)).performClick()
        // ShadowToast.showedToast matches the text of any toast shown so far in the test.
        standin.until("the delete-failed toast") { ShadowToast.showedToast("DeleteLockFail") }
        assertTrue(ShadowToast.showedToast("DeleteLockFail"))
    }
}
