package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import androidx.compose.material.Text
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.ble.endpoint.CredentialType
import org.junit.Rule
import app.ble.endpoint.AccessType2
import app.ble.endpoint.WeekDay
import app.velnonia.user.InitUserListFlow
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ble.SimulatedLock
import standin.until
import sun.misc.Unsafe

/**
 * A new 8-command user typed on the detail screen: a short PIN shows the code's message, a valid one
 * is saved to the simulated lock (one byte a digit, as the lock checks PINs) and the screen goes back
 * to the user list; a card presented at the lock while it enrols one becomes the user's credential.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class VelnoNiaUserDetailScreenTest {
    @get:Rule
    val compose = createComposeRule(Dispatchers.Main)

    @Test
    fun aUserTypedOnTheDetailScreenIsSavedToTheLock() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        val sim = SimulatedLock.create("KD01", "Side door")
        val viewModel = detailOfANewUser(sim) {}
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Dee")
        fields[1].performTextInput("123")
        compose.onNodeWithText(app.getString(R.string.global_pin_code_length)).assertExists()
        fields[1].performTextReplacement("1024")
        // Scheduled entry picked from the type list: the list closes and the user's weekday editor shows (the
        // access-code editor it showed threw on a user); then the user is made permanent again.
        viewModel.setTypeListExpanded(true)
        compose.onNodeWithText(app.getString(R.string.scheduled_entry)).performClick()
        compose.onNodeWithText(app.getString(R.string.weekday_monday)).assertExists()
        assertFalse(viewModel.uiState.value.shouldShowTypeList)
        viewModel.setRuleType(AccessType2.UNRESTRICTED.value)
        compose.onNodeWithText(app.getString(FirmwareModels.getGlobalCompleteResId())).performClick()
        until("the user on the lock") { sim.users.isNotEmpty() && sim.credentials.isNotEmpty() }
        assertEquals("Dee", String(sim.users.values.single(), 4, 3))
        val credential = sim.credentials.values.single()
        assertArrayEquals(byteArrayOf(1, 0, 2, 4), credential.copyOfRange(4, credential.size))
        compose.waitUntil(20_000) { compose.onAllNodesWithText("user list").fetchSemanticsNodes().isNotEmpty() }
        viewModel.viewModelScope.cancel()
        viewModel.lock!!.disconnect()
    }

    @Test
    fun aWeeklyUserSetOnTheDetailScreenIsSavedWithItsScheduleToTheLock() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        val sim = SimulatedLock.create("KD01", "Garden gate")
        // The list's route reads the lock's user ability and connection first (InitUserListFlow), as from the start.
        val viewModel = detailOfANewUser(sim) {
            it.shouldLoadCredential = true
            runBlocking(Dispatchers.IO) { InitUserListFlow(it, "thing-${sim.macAddress}").invoke(this) }
            until("the user ability") { it.userAbility != null && it.uiState.value.isConnected }
        }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Gus")
        fields[1].performTextInput("2048")
        viewModel.setTypeListExpanded(true)
        compose.onNodeWithText(app.getString(R.string.scheduled_entry)).performClick()
        compose.onNodeWithText(app.getString(R.string.weekday_monday)).performScrollTo().performClick()
        compose.onNodeWithText(app.getString(FirmwareModels.getGlobalCompleteResId())).performClick()
        until("the weekly user on the lock") { sim.users.isNotEmpty() && sim.credentials.isNotEmpty() }
        val stored = sim.users.values.single()
        assertEquals(AccessType2.WEEK_DAY_SCHEDULE.value, stored[4 + stored[3] + 1].toInt())
        // The simulated lock is a Matter one: each schedule is one weekday, its day's bit the mask, enabled only
        // where that day was picked (the weekday came from an unrelated enum whose first value is 0, so Complete
        // stayed disabled).
        val day = stored[4 + stored[3] + 4 + 1].toInt()
        assertEquals(if (day == WeekDay.MONDAY.value) 1 else 0, stored[4 + stored[3] + 4].toInt())
        assertTrue(WeekDay.values().any { it.value == day })
        compose.waitUntil(20_000) { compose.onAllNodesWithText("user list").fetchSemanticsNodes().isNotEmpty() }
        viewModel.viewModelScope.cancel()
        viewModel.lock!!.disconnect()
    }

    /**
     * The detail of a new user of [sim], whose view model is connected to it and set up by [choose]
     * (as the list's add does) before the screen shows.
     */
    private fun detailOfANewUser(sim: SimulatedLock, choose: (VelnoNiaUserViewModel) -> Unit): VelnoNiaUserViewModel {
        val viewModel = connectedUserViewModel(sim)
        // The screen reads only the shared enrolment events through the home's view model.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val home = unsafe.allocateInstance(HomeViewModel::class.java) as HomeViewModel

        viewModel.newUser()
        choose(viewModel)
        compose.setContent {
            val navController = rememberNavController()
            NavHost(navController, "detail") {
                composable("detail") { VelnoNiaUserDetailScreen(home, viewModel, navController) }
                composable("UserCodeList/{deviceType}/{model}/{isBleConnected}") { Text("user list") }
            }
        }
        return viewModel
    }

    @Test
    fun aCardPresentedWhileTheLockEnrolsIsSavedAsTheNewUsersCredential() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        val sim = SimulatedLock.create("KD01", "Porch")
        // The card type chosen for a new user starts the enrolment on the lock (0x97).
        val viewModel = detailOfANewUser(sim) { it.setAccessType(CredentialType.RFID.value) }
        until("the lock enrolling") { viewModel.uiState.value.isGetCredential97 }
        assertTrue(sim.present(CredentialType.RFID.value))
        // The detail screen hands the lock's notification on to the view model.
        until("the card's number") {
            compose.waitForIdle()
            viewModel.currentUserRecord!!.credentialDetail!![0].code.isNotEmpty() && !viewModel.uiState.value.isGetCredential97
        }
        val card = viewModel.currentCredentialData!!.data
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Eve")
        compose.onNodeWithText(app.getString(FirmwareModels.getGlobalCompleteResId())).performClick()
        until("the card on the lock") { sim.users.isNotEmpty() && sim.credentials.isNotEmpty() }
        val credential = sim.credentials.values.single()
        assertEquals(CredentialType.RFID.value, credential[3].toInt())
        assertArrayEquals(card, credential.copyOfRange(4, credential.size))
        // The link stays open (as VelnoNiaUserTest leaves it): closing it here kept later Compose tests from getting idle.
        viewModel.viewModelScope.cancel()
    }

    @Test
    fun aFingerprintEnrolledOnTheLockIsSavedAsTheNewUsersCredential() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        val sim = SimulatedLock.create("KD01", "Side door")
        val viewModel = detailOfANewUser(sim) { it.setAccessType(CredentialType.FINGERPRINT.value) }
        until("the lock enrolling") { viewModel.uiState.value.isGetCredential97 }
        // The lock reads the finger four times (25 to 100); at 100 the enrolment ends.
        assertTrue(sim.present(CredentialType.FINGERPRINT.value))
        until("the fingerprint read") {
            compose.waitForIdle()
            viewModel.currentCredentialData?.data?.contentEquals(byteArrayOf(100)) == true && !viewModel.uiState.value.isGetCredential97
        }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Fay")
        compose.onNodeWithText(app.getString(FirmwareModels.getGlobalCompleteResId())).performClick()
        until("the fingerprint on the lock") { sim.users.isNotEmpty() && sim.credentials.isNotEmpty() }
        val credential = sim.credentials.values.single()
        assertEquals(CredentialType.FINGERPRINT.value, credential[3].toInt())
        assertArrayEquals(byteArrayOf(100), credential.copyOfRange(4, credential.size))
        viewModel.viewModelScope.cancel()
    }
}
