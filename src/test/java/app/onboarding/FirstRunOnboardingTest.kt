/*
 * Launches the main activity on a signed-out install, walks the onboarding pages through to the
 * log-in form, and checks that the stored sign-in flag is still off afterwards.
 */
package app.onboarding

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.vellemex.ikeyconnect.MainActivity
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.passOnboarding
import standin.signedOut
import store.PreferenceStore

/** A new install's first run: the app opens on the onboarding pages, and passing them leads to the log-in form, once. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class FirstRunOnboardingTest {
    private val compose = createAndroidComposeRule(MainActivity::class.java, Dispatchers.Main)

    /**
     * The outer rule runs first. The signed-out state is therefore written before the compose rule
     * launches the activity, which would otherwise read whatever state was already stored.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            signedOut(ApplicationProvider.getApplicationContext())
        }
    }).around(compose)

    @Test
    fun aNewInstallShowsTheOnboardingPagesBeforeTheLogInForm() {
        passOnboarding(compose)
        assertFalse(PreferenceStore(compose.activity).isSignedIn())
    }
}
