/*
 * Launches the full app with an account that exists but was never confirmed, logs in with it, and
 * follows the not-confirmed dialog to the code screen and back to log in. The rule chain's
 * before() creates that account through the same client the app uses, before the activity starts.
 * after() signs that client out once the compose rule has finished. The test passes when the
 * client reports signed in and the activity is finishing.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.passOnboarding
import standin.signedOut
import standin.signin.Cognito
import standin.until

/** From the app's log-in form: an account signed up but not confirmed is confirmed from the log-in's dialog, then logs in. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp") // a phone's screen, tall enough for the log-in form
class UnconfirmedLogInTest {
    /**
     * This is not annotated as a rule; it runs only inside the chain below.
     */
    private val compose = createAndroidComposeRule(MainActivity::class.java, Dispatchers.Main)

    // An account whose mailed code was never entered, as after leaving the sign-up at its code step.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // Order matters here. The backend is started first, and the signed-out client is kept for
        // the final check. signUp is called without confirmSignUp, so the account stays
        // unconfirmed.
        override fun before() {
            Backend.start()
            client = signedOut(ApplicationProvider.getApplicationContext())
            client.signUp("uma.unconfirmed@example.com", "Secret123", mapOf("email" to "uma.unconfirmed@example.com"), null)
        }

        // This runs after the compose rule has closed the activity, since that rule is inside the
        // chain.
        override fun after() = client.signOut()
    }).around(compose)
    /**
     * Assigned in before(), which runs before the test body or after() reads it.
     */
    private lateinit var client: AWSMobileClient

    private fun field(label: Int) = (hasSetTextAction() and hasText(compose.activity.getString(label))).let { node ->
        until(compose.activity.getString(label)) { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(node)
    }
    private fun tap(text: Int) {
        val node = hasClickAction() and hasText(compose.activity.getString(text))
        until(compose.activity.getString(text)) { compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(node).performClick()
    }

    @Test
    fun theNotConfirmedDialogLeadsToTheCodeAndTheAccountLogsIn() {
        passOnboarding(compose)
        field(R.string.member_email).performTextInput("uma.unconfirmed@example.com")
        field(R.string.account_password).performTextInput("Secret123")
        tap(R.string.account_log_in)
        // The wait matches the dialog's title text only, not a clickable node; tapping OK then
        // leads to the code field.
        until("the not-confirmed dialog") { compose.onAllNodes(hasText(compose.activity.getString(R.string.account_email_not_confirm_title))).fetchSemanticsNodes().isNotEmpty() }
        tap(R.string.global_ok_uppercase)
        // The code is the last six characters of the newest mail.
        field(R.string.account_verification_code).performTextInput(Cognito.mail().last().takeLast(6))
        tap(R.string.global_next)
        tap(R.string.account_lets_start)
        tap(R.string.account_log_in)
        // Success is checked on the shared client rather than on the screen: it must be signed in,
        // and the activity must be finishing, as logging in restarts the app.
        until("the account logged in and the app restarted") { client.isSignedIn && compose.activity.isFinishing }
    }
}
