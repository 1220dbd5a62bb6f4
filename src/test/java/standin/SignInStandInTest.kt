package standin

import androidx.test.core.app.ApplicationProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.client.results.SignInState
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}
