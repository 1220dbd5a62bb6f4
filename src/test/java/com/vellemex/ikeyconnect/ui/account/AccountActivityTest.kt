/*
 * Runs AccountActivity under Robolectric with a Compose rule, after the outer rule has started
 * Backend and left a known account signed out. The test passes onboarding, types the e-mail and
 * password into fields found by their label text, taps log in, then polls until the activity has
 * asked to start MainActivity.
 */
package com.vellemex.ikeyconnect.ui.account

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend
import standin.passOnboarding
import standin.signedIn
import standin.until

/** AccountActivity, started by its intent, opens the account screens; a log in there starts MainActivity (home). */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp") // a phone's screen, tall enough for the log-in form
class AccountActivityTest {
    private val compose = createAndroidComposeRule(AccountActivity::class.java, Dispatchers.Main)

    // An account that exists and is signed out, as before a log in.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            Backend.start()
            signedIn(ApplicationProvider.getApplicationContext(), "ida@example.com").signOut()
        }
    }).around(compose)

    @Test
    fun theAccountScreensOpenAndLogInGoesHome() {
        passOnboarding(compose)
        val app = compose.activity
        compose.onNode(hasSetTextAction() and hasText(app.getString(R.string.member_email))).performTextInput("ida@example.com")
        compose.onNode(hasSetTextAction() and hasText(app.getString(R.string.account_password))).performTextInput("Secret123")
        compose.onNode(hasClickAction() and hasText(app.getString(R.string.account_log_in))).performClick()
        // peekNextStartedActivity reads the last intent passed to startActivity without consuming
        // it, so the check can repeat until it matches. It is null until the log in has started an
        // activity.
        until("MainActivity started") {
            shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name
        }
    }
}
