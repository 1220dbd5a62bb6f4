/*
 * Tests the Compose user list of an 8-command BLE lock against a simulated lock, through a view
 * model already connected by connectedUserViewModel. Each test hosts the list in a NavHost whose
 * detail route is a plain Text, so reaching the detail shows up as that text. The first test seeds
 * the view model with InitUserListFlow before setContent, because the add menu's choices come from
 * supportCredentialTypeList in its state. The second saves users straight through the view model,
 * then finds and taps a row in the view tree. Both tests end by cancelling the view model's scope.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.ble

import android.view.View
import androidx.compose.material.Text
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.ble.endpoint.CredentialType
import app.velnonia.user.InitUserListFlow
import app.velnonia.user.VelnoNiaUserListScreen
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ble.SimulatedLock
import standin.listRow
import standin.until

/**
 * The 8-command BLE user list's add offers the credential types the lock takes; a card picked there
 * opens a new user's detail with the lock enrolling a card (the add went straight to a PIN user); a
 * tapped user's form has that user.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class VelnoNiaUserListScreenTest {
    @get:Rule
    val compose = createComposeRule(Dispatchers.Main)

    @Test
    fun aCardPickedAtTheListsAddStartsItsEnrolment() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        val sim = SimulatedLock.create("KD01", "Back door").also { it.matter = false }
        val viewModel = connectedUserViewModel(sim)
        // Seeds the view model as the users route does; the poll below waits for the credential
        // types in case they are filled after invoke returns.
        runBlocking(Dispatchers.IO) { InitUserListFlow(viewModel, "thing-${sim.macAddress}").invoke(this) }
        until("the user ability") { viewModel.uiState.value.supportCredentialTypeList.isNotEmpty() }
        compose.setContent {
            val navController = rememberNavController()
            NavHost(navController, "list") {
                composable("list") { VelnoNiaUserListScreen(viewModel, navController) }
                // The pattern must match the route the list navigates to, or the click on a type
                // would find no destination.
                composable("UserCodeDetail/{deviceType}/{model}/{isBleConnected}") { Text("user detail") }
            }
        }
        compose.onNodeWithContentDescription("Add").performClick()
        // The menu lists only the types from the seeded ability, so this label exists only once
        // the wait above has passed.
        compose.onNodeWithText(app.getString(R.string.access_card)).performClick()
        compose.onNodeWithText("user detail").assertExists()
        // The add fills the new user record before navigating, so its first credential already
        // carries the picked type.
        assertEquals(CredentialType.RFID.value, viewModel.currentUserRecord!!.credentialDetail!![0].type)
        until("the lock enrolling") { viewModel.uiState.value.isGetCredential97 }
        viewModel.viewModelScope.cancel()
    }

    /** A tap on a listed user opens the form with that user, whose credential the detail reads from the lock. */
    @Test
    fun aTappedUsersFormHasThatUsersName() {
        val viewModel = connectedUserViewModel(SimulatedLock.create("KD01", "Porch"))
        // Each save is waited on, both for the name in user91List and for isLoading to clear, so
        // the next newUser never starts while a save is still running.
        listOf("Ann" to byteArrayOf(1, 2, 3, 4), "Bob" to byteArrayOf(5, 6, 7, 8)).forEach { (name, pin) ->
            viewModel.newUser()
            viewModel.setUserName(name)
            viewModel.setCode(pin)
            viewModel.saveUserToDevice()
            until("$name saved") { viewModel.uiState.value.user91List.any { it.name == name } && !viewModel.uiState.value.isLoading }
        }
        lateinit var root: View
        compose.setContent {
            // The rows are looked up in the classic view tree, so the root view is kept for
            // listRow.
            root = LocalView.current.rootView
            val navController = rememberNavController()
            NavHost(navController, "list") {
                composable("list") { VelnoNiaUserListScreen(viewModel, navController) }
                composable("UserCodeDetail/{deviceType}/{model}/{isBleConnected}") { Text("user detail") }
            }
        }
        until("Ann's row") { listRow(root, "Ann") != null }
        listRow(root, "Ann")!!.performClick()
        // The tap leads the view model to load Ann into currentUser91; isLoading must also clear,
        // so the credential read from the lock has finished.
        until("the form's user") { viewModel.uiState.value.currentUser91?.name == "Ann" && !viewModel.uiState.value.isLoading }
        viewModel.viewModelScope.cancel()
    }
}
