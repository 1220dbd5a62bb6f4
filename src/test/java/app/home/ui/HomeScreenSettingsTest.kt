/*
 * Two Robolectric tests of the home screen inside a navigation host. The first writes a state
 * holding one lock with battery 57 into the Hilt-built view model and clicks Settings. It checks
 * that the settings route got the thing name and that battery. The second drives the stateless
 * HomeScreen overload with an open DrawerState it owns, follows the drawer's Help link to
 * GuidingHome and pops back. It then checks that the same DrawerState object is now closed.
 */
package app.home.ui

import androidx.activity.ComponentActivity
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.Text
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.accessory.copy
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.common.model.iot.ReportedModel
import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ble.SimulatedLock

/**
 * A lock page's Settings opens its route under the lock's thing name, which the settings view models look it up by,
 * with the battery level the home holds (a Wi-Fi lock's shadow);
 * a drawer link closes the drawer, so that the home shows closed again on the way back.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenSettingsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private lateinit var home: HomeViewModel

    @After
    fun endJobs() { home.viewModelScope.cancel() }

    @Test
    fun settingsOpenUnderTheThingName() {
        val app = compose.activity.application as HiltApplication
        val component = app.generatedComponent() as AppComponent
        home = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap[HomeViewModel::class.java.name]!!.get() as HomeViewModel
        // The lock's state is parsed from a simulated lock's QR text, then its thing name and
        // permission are replaced so the route's path can be matched against thing-settings.
        val stored = component.autoUnlockViewModelProvider.get().getLockByQrCode(SimulatedLock.create("KD0", "Gate").qrText())!!
            .requireState().copy(thingName = "thing-settings", permission = "M")
        compose.setContent {
            val navController = rememberNavController()
            NavHost(navController, "MemberHome") {
                composable("MemberHome") { HomeScreen(home, navController) {} }
                // This route only echoes two of its arguments, so the assertion below reads
                // exactly what the home screen put into the path, with the thing name in the
                // segment called macAddress.
                composable("Setting/{macAddress}/{isConnected}/{battery}/{deviceType}/{perms}/{model}") {
                    Text("settings of " + it.arguments?.getString("macAddress") + " at " + it.arguments?.getString("battery") + "%")
                }
            }
        }
        compose.waitForIdle()
        // Battery 57 sits in the ReportedModel, not in the stored lock, so expecting "at 57%"
        // shows the route takes the level the home holds.
        compose.runOnUiThread { home.uiState.value = HomeUiState().copy(locks = listOf(SunionLock("thing-settings", null, ReportedModel(battery = 57), stored, 1, 0, "M", 0))) }
        // Settings may lie below the visible page, hence the scroll before the click.
        compose.onNodeWithText("Settings").performScrollTo().performClick()
        compose.onNodeWithText("settings of thing-settings at 57%").assertExists()
    }

    @Test
    fun helpClosesTheDrawerForTheReturnHome() {
        val app = compose.activity.application as HiltApplication
        home = HiltViewModelComponent(app.generatedComponent() as AppComponent, SavedStateHandle()).hiltViewModelMap[HomeViewModel::class.java.name]!!.get() as HomeViewModel
        lateinit var navController: NavHostController
        // Created outside composition and passed in, so the test can still read it after
        // navigating away and back.
        val drawer = DrawerState(DrawerValue.Open)
        compose.setContent {
            navController = rememberNavController()
            NavHost(navController, "MemberHome") {
                composable("MemberHome") {
                    // Every other callback is a no-op; navigation can go through onNavigate or the
                    // passed controller, and either reaches GuidingHome below.
                    HomeScreen(uiState = HomeUiState(), onRefresh = {}, onCloseGuide = {}, onSelectLock = {}, onReconnectLock = {},
                        lockTypeOf = { 0 }, onLockClick = {}, onPlugClick = {}, onBoltOrientation = {}, onSecurityBolt = {},
                        onDeleteLock = {}, onRename = {}, currentPage = 0, drawerState = drawer,
                        onNavigate = { navController.navigate(it) }, navController = navController)
                }
                composable("GuidingHome") { Text("help") }
            }
        }
        compose.onNodeWithText("Help").performClick()
        compose.onNodeWithText("help").assertExists()
        // Menu showing again confirms the home entry is back on top after the pop.
        compose.runOnUiThread { navController.popBackStack() }
        compose.onNodeWithText("Menu").assertExists()
        // Read off the shared DrawerState: the Help link must have closed it for the home to show
        // closed on return.
        assertTrue(drawer.isClosed)
    }
}
