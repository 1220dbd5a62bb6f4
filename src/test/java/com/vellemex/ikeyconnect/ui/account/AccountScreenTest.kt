/*
 * Gives subclasses a Compose rule, the application context, and a client() that starts Cognito and
 * blocks until AWSMobileClient has initialized. It also has helpers that find a field or a button
 * by the text of a string resource, and a wait for some text to show.
 */
package com.vellemex.ikeyconnect.ui.account

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import org.junit.Assert.assertTrue
import org.junit.Rule
import standin.signin.Cognito
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** What the account screens' tests share: AWSMobileClient on the Cognito stand-in, and typing and tapping by string resource. */
abstract class AccountScreenTest {
    @get:Rule
    val compose = createComposeRule()

    protected val app = ApplicationProvider.getApplicationContext<Application>()

    protected fun client(): AWSMobileClient {
        Cognito.start()
        // initialize reports through its callback, so the latch turns it into a blocking call.
        // await returns false after 20 seconds, and the assertion then fails the test.
        val ready = CountDownLatch(1)
        val client = AWSMobileClient.getInstance()
        client.initialize(app, object : Callback<UserStateDetails> {
            override fun onResult(result: UserStateDetails) = ready.countDown()
            override fun onError(e: Exception) = throw e
        })
        assertTrue(ready.await(20, TimeUnit.SECONDS))
        return client
    }

    protected fun type(label: Int, value: String) {
        val field = compose.onNode(hasSetTextAction() and hasText(app.getString(label)))
        // Clearing first makes type replace any text already in the field instead of appending to
        // it.
        field.performTextClearance()
        field.performTextInput(value)
    }

    protected fun tap(text: Int) = compose.onNode(hasClickAction() and hasText(app.getString(text))).performClick()

    /**
     * Waits up to 10 seconds for at least one node that shows the text; waitUntil throws if none
     * appears in that time.
     */
    protected fun waitFor(text: String) = compose.waitUntil(10000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }
}
