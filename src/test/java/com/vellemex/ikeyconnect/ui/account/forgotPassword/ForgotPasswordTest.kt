/*
 * Creates and confirms an account directly through the client, drives the reset screens, and
 * finally signs in with the new password. The request and confirm screens have their own view
 * models, which share one repository. The request screen's Next leads to the confirm route, and
 * its {email} argument is copied into the confirm model before that screen is drawn. A refused
 * code is entered first, then the mailed one. The final sign-in throws, failing the test, if the
 * reset did not take effect.
 */
package com.vellemex.ikeyconnect.ui.account.forgotPassword

import account.flow.PasswordResetSuccessContent
import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.shared.j2_2
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepositoryImpl
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
 * A forgotten password against the Cognito stand-in: the code is mailed to the e-mail, a wrong code
 * shows the screen's message, the right one with a new password resets it and that password signs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class ForgotPasswordTest : AccountScreenTest() {
    @Test
    fun mailedCodeAndNewPasswordResetThePassword() {
        // signUp followed by confirmSignUp with the newest mail's code gives a confirmed account
        // that can ask for a reset.
        val client = client()
        client.signUp("dan@example.com", "Secret123", mapOf("email" to "dan@example.com"), null)
        client.confirmSignUp("dan@example.com", Cognito.mail().last().takeLast(6))
        // Both view models share this repository, and through it the one client.
        val repository = AuthRepositoryImpl(client, Dispatchers.IO)
        val request = ForgotPasswordViewModel(app, SavedStateHandle(), repository)
        val confirm = ForgotPasswordConfirmViewModel(app, SavedStateHandle(), repository)
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, "forgotPassword") {
                composable("forgotPassword") { ForgotPasswordScreen(request, nav) }
                composable("forgotPasswordConfirm/{email}") {
                    // The e-mail must come through navigation; both !! fail the test if the
                    // argument is missing.
                    confirm.email = it.arguments!!.getString("email")!!
                    ForgotPasswordConfirmScreen(confirm, nav)
                }
                j2_2.h(this, "passwordResetSuccess", PasswordResetSuccessContent(nav))
            }
        }
        type(R.string.member_email, "dan@example.com")
        tap(R.string.global_next)
        waitFor(app.getString(R.string.account_code_sent_to, "dan@example.com"))

        // The new password is typed together with the wrong code, so only the code can cause the
        // error.
        type(R.string.account_verification_code, "000000")
        type(R.string.account_new_password, "Newpass123")
        tap(R.string.global_confirm)
        waitFor(app.getString(R.string.forgot_password_incorrect_verification_code))

        // Only the code is retyped; the new-password field keeps its earlier text. The code comes
        // from the newest mail, the one sent after Next.
        type(R.string.account_verification_code, Cognito.mail().last().takeLast(6))
        tap(R.string.global_confirm)
        waitFor(app.getString(R.string.account_password_reset_successful))
        // No assertion follows because runBlocking rethrows a failed signIn, so the test fails
        // unless the new password works.
        runBlocking { repository.signIn("dan@example.com", "Newpass123") }
    }
}
