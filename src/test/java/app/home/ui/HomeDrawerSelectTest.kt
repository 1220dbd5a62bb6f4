/*
 * Builds a home view model from the app's Hilt component and shows the real home screen in a
 * one-route nav host. It then writes a state with two locks straight into the model's ui state. It
 * opens the drawer through its Menu node and clicks the second lock's row on the UI thread.
 * Finally it checks both the page index and that the drawer's Help entry is hidden.
 */
package app.home.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder
import com.vellemex.ikeyconnect.ui.common.model.iot.ReportedModel
import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ble.SimulatedLock
import standin.listRow

/** A lock picked in the home's drawer closes the drawer and turns the page to it. */
@RunWith(RobolectricTestRunner::class)
class HomeDrawerSelectTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    /**
     * Cancelling this model's scope in endJobs keeps its coroutines from running on after the
     * test.
     */
    private lateinit var home: HomeViewModel

    @After
    fun endJobs() { home.viewModelScope.cancel() }

    @Test
    fun pickingALockClosesTheDrawerOnItsPage() {
        val component = (compose.activity.application as HiltApplication).generatedComponent() as AppComponent
        home = HiltViewModelComponent(component, SavedStateHandle()).hiltViewModelMap[HomeViewModel::class.java.name]!!.get() as HomeViewModel
        val locks = component.autoUnlockViewModelProvider.get()
        // Only the parsed lock state is kept, for building the SunionLock rows below.
        val gate = locks.getLockByQrCode(SimulatedLock.create("KD0", "Gate").qrText())!!.requireState()
        val front = locks.getLockByQrCode(SimulatedLock.create("KD0", "Front door").qrText())!!.requireState()
        compose.setContent {
            val navController = rememberNavController()
            NavHost(navController, "MemberHome") { composable("MemberHome") { HomeScreen(home, navController) {} } }
        }
        compose.waitForIdle()
        compose.runOnUiThread {
            // Front door is at index 1 in both the lock list and the order, so picking it should
            // move currentPage from 0 to 1.
            home.uiState.value = HomeUiState().copy(locks = listOf(
                SunionLock("thing-gate", null, ReportedModel(), gate, 1, 0, "M", 0),
                SunionLock("thing-front", null, ReportedModel(), front, 1, 1, "M", 1)),
                lockOrder = listOf(DeviceOrder("thing-gate", 0, "Gate"), DeviceOrder("thing-front", 1, "Front door")))
        }
        compose.onNodeWithText("Menu").performClick()
        // The drawer's lock row is found among the window's views by listRow rather than as a
        // Compose node, so its click runs on the UI thread.
        compose.runOnUiThread { listRow(compose.activity.window.decorView, "Front door")!!.performClick() }
        compose.waitForIdle()
        assertEquals(1, home.uiState.value.currentPage)
        // Help sits in the drawer, so it being undisplayed shows that the drawer closed.
        compose.onNodeWithText("Help").assertIsNotDisplayed()
    }
}
