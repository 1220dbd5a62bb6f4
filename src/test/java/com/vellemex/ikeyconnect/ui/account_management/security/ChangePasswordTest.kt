/*
 * Builds a SecurityViewModel from the app's Hilt component for a signed-in user and drives the
 * change-password screen. A wrong current password brings the incorrect-password message. After
 * that is dismissed, the right one brings the success text. The new password is then checked by
 * signing out and signing in again with it.
 */
package com.vellemex.ikeyconnect.ui.account_management.security

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.amazonaws.mobile.client.results.SignInState
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepositoryImpl
import com.vellemex.ikeyconnect.ui.account.AccountScreenTest
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.signin.Cognito

/**
 * The security screen's change password, with the view model the app's graph builds, against the Cognito stand-in: a
 * wrong current password gets the screen's message and changes nothing, the right one changes the password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class ChangePasswordTest : AccountScreenTest() {
    @Test
    fun aWrongCurrentPasswordIsRefusedTheRightOneChangesThePassword() {
        val client = client()
        client.signUp("gus@example.com", "Secret123", mapOf("email" to "gus@example.com", "name" to "Gus"), null)
        client.confirmSignUp("gus@example.com", Cognito.mail().last().takeLast(6))
        val auth = AuthRepositoryImpl(client, Dispatchers.IO)
        runBlocking { auth.signIn("gus@example.com", "Secret123") }
        val component = (app as HiltApplication).generatedComponent() as AppComponent
        // The model is looked up in the component's view-model map by class name, so it gets the
        // dependencies the app would give it. The !! fails the test if it is not registered.
        val viewModel = HiltViewModelComponent(component, SavedStateHandle())
            .hiltViewModelMap[SecurityViewModel::class.java.name]!!.get() as SecurityViewModel
        compose.setContent { ChangePasswordScreen(viewModel) {} }

        // The field is matched by its literal label, and the node is kept so the same field can be
        // cleared and retyped.
        val current = compose.onNode(hasSetTextAction() and hasText("Current password"))
        current.performTextInput("Wrong1234")
        type(R.string.account_new_password, "Newer1234")
        type(R.string.account_confirm_password, "Newer1234")
        tap(R.string.global_confirm)
        waitFor(app.getString(R.string.change_password_incorrect_password))

        tap(R.string.global_ok_uppercase)
        // Clearing is needed because performTextInput inserts into the existing text, so without
        // it the field would hold both passwords.
        current.performTextClearance()
        current.performTextInput("Secret123")
        tap(R.string.global_confirm)
        waitFor(app.getString(R.string.change_password_success))

        // Signing out first makes the next sign-in a fresh one that checks the password Cognito
        // now holds.
        client.signOut()
        // DONE means the sign-in completed with no further challenge, which proves the new
        // password is in effect.
        assertEquals(SignInState.DONE, runBlocking { auth.signIn("gus@example.com", "Newer1234") }.signInState)
    }
}
