/*
 * Renders the home screen with a single lock and checks that the lock's card sends each action to
 * the right home callback with the right argument. Every recording callback appends a tagged
 * string to one shared list. A single equality check at the end therefore proves which callbacks
 * fired, what each one received and in what order.
 */
package app.lock.ui

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.compose.rememberNavController
import app.accessory.Device
import app.home.ui.HomeScreen
import app.home.ui.HomeUiState
import app.home.ui.copy
import com.vellemex.ikeyconnect.ui.common.model.iot.ReportedModel
import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A lock's card on the home page shows its state, and each of its actions reaches the home's own callback for it. */
@RunWith(RobolectricTestRunner::class)
class LockCardTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun eachActionOfTheCardReachesItsCallbackWithTheLock() {
        // The callbacks are expected to pass thing-1, the thing name given both to this record and
        // to the lock built below.
        val device = Device(1, "AA:01", "KD0", "uuid-1", "Front door", "Front door", "", "", "", true, "A", false, "", "", "", 0,
            "thing-1", "", "ble", "", "", false, false, false, false, null, null, "thing-1", "", "", "", "", "", 0L, 0L)
        // The reported lock state is what the card turns into the Locked label checked below.
        val lock = SunionLock("thing-1", null, ReportedModel(lockState = "T", securitybolt = "T"), device, 2, 0, "A", 0)
        val calls = mutableListOf<String>()
        compose.setContent {
            // onPlugClick also records. A tap routed to it instead of onLockClick would put a plug
            // entry in the list and fail the final check. The remaining callbacks do nothing.
            HomeScreen(uiState = HomeUiState().copy(locks = listOf(lock)), onRefresh = {}, onCloseGuide = {}, onSelectLock = {},
                onReconnectLock = {}, lockTypeOf = { 2 }, onLockClick = { calls += "lock $it" }, onPlugClick = { calls += "plug $it" },
                onBoltOrientation = { calls += "orientation $it" }, onSecurityBolt = { calls += "bolt $it" },
                onDeleteLock = { calls += "delete $it" }, onRename = { calls += "rename $it" }, currentPage = 0,
                onNavigate = {}, navController = rememberNavController())
        }
        compose.onNodeWithText("Locked").assertExists()
        compose.onNodeWithText("Unlock").performClick()
        compose.onNodeWithText("Bolt orientation").performClick()
        compose.onNodeWithText("Security bolt: out").performClick()
        // The name field and the buttons after it lie further down the card, so each one is
        // scrolled into view before it is used. The rename is expected to pass the typed text, not
        // the thing name.
        compose.onNodeWithText("Lock name").performScrollTo().performTextReplacement("Back door")
        compose.onNodeWithText("Rename").performScrollTo().performClick()
        compose.onNodeWithText("Delete lock").performScrollTo().performClick()
        // The list must match the click order exactly, so a missing, extra or reordered entry
        // fails the test.
        assertEquals(listOf("lock thing-1", "orientation thing-1", "bolt thing-1", "rename Back door", "delete thing-1"), calls)
    }
}
