/*
 * Runs the whole app from MainActivity, completes one sign-up through its real navigation, then
 * checks that opening Create account again shows an empty name field. A rule chain signs the app
 * out before the activity starts. The two helpers wait until a node with the given label exists
 * before returning it or clicking it, because each screen appears only after the previous action
 * has finished.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.passOnboarding
import standin.signedOut
import standin.signin.Cognito
import standin.until

/** From the app's log-in form: a second sign-up after one that was completed starts with an empty form. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp") // a phone's screen, tall enough for the log-in form
class SecondSignUpTest {
    /**
     * This is not a rule by itself; it runs only as the inner part of the chain below.
     */
    private val compose = createAndroidComposeRule(MainActivity::class.java, Dispatchers.Main)

    /**
     * The outer rule's before() runs ahead of the compose rule, so the app is already signed out
     * when MainActivity launches.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            signedOut(ApplicationProvider.getApplicationContext())
        }
    }).around(compose)

    /**
     * Matches a node that both accepts text and shows the label. until polls, reported under the
     * label's text, until such a node exists, then the node is returned for typing or reading.
     */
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
    fun aSecondSignUpStartsEmpty() {
        passOnboarding(compose)
        tap(R.string.account_create_account)
        field(R.string.global_username).performTextInput("Ann")
        field(R.string.member_email).performTextInput("ann.second@example.com")
        tap(R.string.global_next)
        field(R.string.account_password).performTextInput("Secret123")
        field(R.string.account_confirm_password).performTextInput("Secret123")
        compose.onNode(isToggleable()).performClick()
        tap(R.string.account_create_account)
        field(R.string.account_verification_code).performTextInput(Cognito.mail().last().takeLast(6))
        tap(R.string.global_next)
        // After the welcome screen's start button, Create account is tapped again to open a second
        // sign-up.
        tap(R.string.account_lets_start)
        tap(R.string.account_create_account)

        // EditableText is the field's current content; an empty string shows that the first
        // sign-up's name was not carried over.
        val name = field(R.string.global_username).fetchSemanticsNode().config[androidx.compose.ui.semantics.SemanticsProperties.EditableText].text
        assertEquals("", name)
    }
}
