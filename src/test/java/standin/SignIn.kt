package standin

import android.content.Context
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepositoryImpl
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import standin.signin.Cognito

/** The process's AWSMobileClient, initialised at the Cognito stand-in, with [email] signed up, confirmed and signed in. */
fun signedIn(app: Context, email: String, password: String = "Secret123"): AWSMobileClient {
    val client = initialised(app)
    client.signUp(email, password, mapOf("email" to email), null)
    client.confirmSignUp(email, Cognito.mail().last().takeLast(6))
    runBlocking { AuthRepositoryImpl(client, Dispatchers.IO).signIn(email, password) }
    return client
}

/**
 * The process's AWSMobileClient, initialised at the Cognito stand-in, with no one signed in, as on a new install (the
 * client outlives the earlier tests of the JVM and their sign-ins).
 */
fun signedOut(app: Context): AWSMobileClient = initialised(app).apply { signOut() }

private fun initialised(app: Context): AWSMobileClient {
    Cognito.start()
    val ready = CountDownLatch(1)
    val client = AWSMobileClient.getInstance()
    client.initialize(app, object : Callback<UserStateDetails> {
        override fun onResult(result: UserStateDetails) = ready.countDown()
        override fun onError(e: Exception) = throw e
    })
    assertTrue(ready.await(20, TimeUnit.SECONDS))
    return client
}
