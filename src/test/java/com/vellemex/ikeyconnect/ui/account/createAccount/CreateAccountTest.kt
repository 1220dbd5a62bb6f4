/*
 * Drives the three sign-up screens and the welcome screen inside one NavHost, and every route
 * shares a single CreateAccountViewModel. That shared model is what lets the name and e-mail typed
 * on the first screen reach the form and the code screen. The test fills in name and e-mail, then
 * the password, its confirmation and the one toggleable control, and creates the account. It then
 * enters a code that is refused, dismisses the error, and enters the mailed code to reach the
 * success text. Each waitFor holds the next typing until the expected screen shows.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount

import account.flow.CreateAccountEmailContent
import account.flow.CreateAccountFormContent
import account.flow.CreateAccountScreenContent
import account.flow.WelcomeScreenContent
import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.shared.j2_2
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepositoryImpl
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Rule
import com.vellemex.ikeyconnect.ui.account.AccountScreenTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.signin.Cognito
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Creating an account against the Cognito stand-in: name and e-mail, password and terms, then the
 * mailed code; a wrong code shows the screen's message, the right one the welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class CreateAccountTest : AccountScreenTest() {
    @Test
    fun signUpConfirmedWithTheMailedCodeShowsTheWelcome() {
        // One model is built here and handed to every route below, so sign-up state survives
        // navigation between them. The repository runs its calls on Dispatchers.IO.
        val model = CreateAccountViewModel(app, SavedStateHandle(), AuthRepositoryImpl(client(), Dispatchers.IO))
        compose.setContent {
            val nav = rememberNavController()
            // The e-mail screen is the start route; the validate route takes the e-mail as its
            // {email} argument.
            NavHost(nav, "createAccountEmail") {
                j2_2.h(this, "createAccountEmail", CreateAccountScreenContent(nav, model))
                j2_2.h(this, "createAccountForm", CreateAccountFormContent(nav, model))
                j2_2.h(this, "createAccountValidate/{email}", CreateAccountEmailContent(nav, model))
                j2_2.h(this, "welcome", WelcomeScreenContent(nav))
            }
        }
        type(R.string.global_username, "Cid")
        type(R.string.member_email, "cid@example.com")
        tap(R.string.global_next)
        // The confirm-password label appears only after Next has moved to the form, so typing
        // waits for it.
        waitFor(app.getString(R.string.account_confirm_password))
        type(R.string.account_password, "Secret123")
        type(R.string.account_confirm_password, "Secret123")
        // The form must hold exactly one toggleable node, because onNode fails when there are none
        // or several.
        compose.onNode(isToggleable()).performClick()
        tap(R.string.account_create_account)
        // The code-sent text is formatted with the same e-mail typed above, so the wait fails if
        // the screen shows another address.
        waitFor(app.getString(R.string.account_code_sent_to, "cid@example.com"))

        // A code of all zeros is expected to be refused. The error dialog must be closed with OK
        // before the field is typed into again.
        type(R.string.account_verification_code, "000000")
        tap(R.string.global_next)
        waitFor(app.getString(R.string.account_incorrect_verification_code))
        tap(R.string.global_ok_uppercase)

        // The right code is the last six characters of the newest mail recorded by Cognito, sent
        // for this sign-up.
        type(R.string.account_verification_code, Cognito.mail().last().takeLast(6))
        tap(R.string.global_next)
        waitFor(app.getString(R.string.account_your_account_has_been_successfully_created))
    }
}
