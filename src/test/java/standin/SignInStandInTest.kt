package standin

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.client.results.SignInState
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.signin.Cognito
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The app's AuthRepository on AWSMobileClient, against the Cognito stand-in: sign-up, code, sign-in. */
@RunWith(RobolectricTestRunner::class)
class SignInStandInTest {
    private fun client(): AWSMobileClient {
        Cognito.start()
        val ready = CountDownLatch(1)
        val client = AWSMobileClient.getInstance()
        client.initialize(ApplicationProvider.getApplicationContext(), object : Callback<UserStateDetails> {
            override fun onResult(result: UserStateDetails) = ready.countDown()
            override fun onError(e: Exception) = throw e
        })
        assertTrue(ready.await(20, TimeUnit.SECONDS))
        return client
    }

    /** Runs a call whose SDK callbacks come through the main looper, letting the looper run meanwhile. */
    private fun whileMainLooperRuns(call: suspend () -> Unit) {
        val done = GlobalScope.async(Dispatchers.IO) { call() }
        while (!done.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        runBlocking { done.await() }
    }

    @Test
    fun signedUpUserSignsInWithTheMailedCodeAndGetsAnIdentity() {
        val client = client()
        client.signUp("ann@example.com", "Secret123", mapOf("email" to "ann@example.com", "name" to "Ann"), null)
        client.confirmSignUp("ann@example.com", Cognito.mail().last().takeLast(6))
        val repository = AuthRepositoryImpl(client, Dispatchers.IO)

        val result = runBlocking { repository.signIn("ann@example.com", "Secret123") }

        assertEquals(SignInState.DONE, result.signInState)
        assertEquals("ann@example.com", Cognito.accountOfToken(repository.getIdToken())?.username)
        assertTrue(runBlocking { repository.getIdentityId() }.startsWith("us-west-1:"))
        assertEquals("Ann", runBlocking { repository.getName() })
    }

    @Test
    fun wrongPasswordIsRefused() {
        val client = client()
        client.signUp("bob@example.com", "Secret123", mapOf("email" to "bob@example.com"), null)
        client.confirmSignUp("bob@example.com", Cognito.mail().last().takeLast(6))
        val repository = AuthRepositoryImpl(client, Dispatchers.IO)
        try {
            runBlocking { repository.signIn("bob@example.com", "Secret124") }
            fail("signed in with a wrong password")
        } catch (e: Exception) {
            assertTrue(e.message.orEmpty().contains("Incorrect username or password"))
        }
    }

    @Test
    fun forgottenPasswordIsReplacedWithTheMailedResetCode() {
        val client = client()
        client.signUp("erin@example.com", "Secret123", mapOf("email" to "erin@example.com"), null)
        client.confirmSignUp("erin@example.com", Cognito.mail().last().takeLast(6))
        val repository = AuthRepositoryImpl(client, Dispatchers.IO)

        whileMainLooperRuns { repository.requestForgotPassword("erin@example.com") }
        assertTrue(Cognito.mail().last().contains("reset code"))
        whileMainLooperRuns { repository.confirmForgotPassword("Changed456", Cognito.mail().last().takeLast(6)) }

        assertEquals(SignInState.DONE, runBlocking { repository.signIn("erin@example.com", "Changed456") }.signInState)
    }
}
