package standin

import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.vellemex.ikeyconnect.v3.R

/**
 * A new install's first screens: the onboarding pages, passed as a user does (SKIP), then the log-in form. For a test
 * that opens MainActivity (after [signedOut]) or AccountActivity and goes on at the log-in form.
 */
fun passOnboarding(compose: ComposeTestRule) {
    val app = ApplicationProvider.getApplicationContext<Context>()
    val skip = hasClickAction() and hasText(app.getString(R.string.global_skip_uppercase))
    until("the onboarding pages") { compose.onAllNodes(skip).fetchSemanticsNodes().isNotEmpty() }
    compose.onNode(skip).performClick()
    val logIn = hasClickAction() and hasText(app.getString(R.string.account_log_in))
    until("the log-in form") { compose.onAllNodes(logIn).fetchSemanticsNodes().isNotEmpty() }
}
