/*
 * Builds a login view model over real dependencies and a preference store whose flag is set. It
 * then shows the onboarding screen, taps Skip and checks that the flag is cleared once the
 * completion callback has run.
 */
package app.onboarding

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepositoryImpl
import com.vellemex.ikeyconnect.ui.account.LoginViewModel
import com.vellemex.ikeyconnect.v3.R
import app.connection.IotTopics
import app.connection.MqttStatefulConnection
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import store.PreferenceStore

/** Skipping the onboarding pages clears the stored flag that shows them and hands on to the login screen. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun skipClearsTheFlagAndCompletes() {
        val app = RuntimeEnvironment.getApplication() as Application
        // setFlag(true) sets what isSignedIn reads, as the assertion below confirms, so the test
        // starts from a set flag.
        val store = PreferenceStore(app).apply { setFlag(true) }
        val model = LoginViewModel(
            AuthRepositoryImpl(AWSMobileClient.getInstance(), Dispatchers.IO), SavedStateHandle(), app, null,
            MqttStatefulConnection(AWSIotMqttManager("test-client", "test.iot.us-west-1.amazonaws.com"), IotTopics(), app),
            store,
        )
        // Without this precondition, a flag that was never set would make the final assertFalse
        // pass trivially.
        assertTrue(store.isSignedIn())
        var completed = false
        compose.setContent { OnBoardingScreen(model) { completed = true } }
        compose.onNodeWithText(app.getString(R.string.global_skip_uppercase)).performClick()
        // Skip completes asynchronously. The flag is checked only after the callback has run, with
        // up to five seconds allowed for it.
        compose.waitUntil(5000) { completed }
        assertFalse(store.isSignedIn())
    }
}
