/*
 * Puts LoginScreen on a Compose rule with a LoginViewModel whose sign-in comes from a lambda
 * passed in by each test and whose AccountAPI records each attachPolicy call and can throw
 * attachFailure. screen() builds that model and shows the screen. type() replaces the text in the
 * fields tagged email and password. Each test then taps log in, or only types, and checks the
 * calls recorded, the text shown or the button's enabled state. onWifi runs before each test so
 * the active network reports a Wi-Fi transport.
 */
package com.vellemex.ikeyconnect.ui.account

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import app.connection.IotTopics
import app.connection.MqttStatefulConnection
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.results.SignInResult
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.vellemex.ikeyconnect.data.remote.api.AccountAPI
import com.vellemex.ikeyconnect.data.remote.api.usecase.AttachPolicyUseCase
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepository
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepositoryImpl
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.HttpException
import retrofit2.Response
import store.PreferenceStore

/**
 * The log-in screen with the sign-in answering as AWSMobileClient does: a valid e-mail and password
 * sign in, attach the IoT policy and go home; a wrong password shows the screen's message; the
 * button stays off until the e-mail and password are valid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class LoginScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val app = RuntimeEnvironment.getApplication() as Application
    /**
     * Gets one entry per attachPolicy call, added before attachFailure is checked, so a failed
     * attach still counts.
     */
    private val policiesAttached = mutableListOf<String>()
    /** What the policy attach answers instead of success, if anything. */
    private var attachFailure: Exception? = null

    @Before
    fun onWifi() {
        // Sets Robolectric's ConnectivityManager so the active network has the Wi-Fi transport,
        // for code that reads the active network's capabilities.
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
    }

    /**
     * onSignIn answers signIn for the test; toHome is the screen's route home, a no-op unless a
     * test records it.
     */
    private fun screen(onSignIn: (String, String) -> SignInResult, toHome: () -> Unit = {}) {
        val base = AuthRepositoryImpl(AWSMobileClient.getInstance(), Dispatchers.IO)
        // Delegates every AuthRepository call to AuthRepositoryImpl except signIn, which returns
        // onSignIn's result or throws whatever it throws.
        val auth = object : AuthRepository by base {
            override suspend fun signIn(email: String, password: String) = onSignIn(email, password)
        }
        val api = object : AccountAPI {
            override suspend fun attachPolicy(body: RequestBody): ResponseBody {
                policiesAttached += "attached"
                attachFailure?.let { throw it }
                // An empty JSON object as the attach's success body.
                return "{}".toResponseBody()
            }
            override suspend fun setFCM(appNotificationUpdateRequest: com.vellemex.ikeyconnect.ui.common.model.iot.AppNotificationUpdateRequest) = TODO()
            override suspend fun deleteFCM(appNotificationDeleteRequest: com.vellemex.ikeyconnect.ui.common.model.iot.AppNotificationDeleteRequest) = TODO()
            override suspend fun deleteUser(body: RequestBody) = TODO()
            override suspend fun getTime(timezone: String, clientToken: String) = TODO()
        }
        val model = LoginViewModel(
            auth, SavedStateHandle(), app, AttachPolicyUseCase(api),
            MqttStatefulConnection(AWSIotMqttManager("test-client", "test.iot.us-west-1.amazonaws.com"), IotTopics(), app),
            PreferenceStore(app),
        )
        // rememberNavController gives LoginScreen its own controller inside the test composition.
        compose.setContent { LoginScreen(model, rememberNavController(), toHome) }
    }

    private fun type(email: String, password: String) {
        compose.onNodeWithTag("email").performTextClearance()
        compose.onNodeWithTag("email").performTextInput(email)
        compose.onNodeWithTag("password").performTextClearance()
        compose.onNodeWithTag("password").performTextInput(password)
    }

    @Test
    fun validCredentialsSignInAttachThePolicyAndGoHome() {
        val signedIn = mutableListOf<String>()
        var home = false
        // Records the e-mail and password as one string and answers DONE, which the test expects
        // to lead to the home route.
        screen({ email, password -> signedIn += "$email/$password"; SignInResult.DONE }, { home = true })
        type("ann@example.com", "Secret123")
        compose.onNodeWithText(app.getString(R.string.account_log_in)).performClick()
        // toHome sets home; waitUntil polls for up to 5 seconds and throws if home stays false.
        compose.waitUntil(5000) { home }
        assertEquals(listOf("ann@example.com/Secret123"), signedIn)
        // One attach call follows the one sign-in.
        assertEquals(1, policiesAttached.size)
    }

    @Test
    fun wrongPasswordShowsTheIncorrectPasswordMessage() {
        // NotAuthorizedException is the exception Cognito raises for a wrong password; the test
        // expects the screen to show account_incorrect_password for it.
        screen({ _, _ -> throw NotAuthorizedException("Incorrect username or password.") })
        type("ann@example.com", "Wrong1234")
        compose.onNodeWithText(app.getString(R.string.account_log_in)).performClick()
        compose.waitUntil(5000) {
            compose.onAllNodesWithText(app.getString(R.string.account_incorrect_password)).fetchSemanticsNodes().isNotEmpty()
        }
        // The sign-in failed, so the policy attach is never reached.
        assertEquals(0, policiesAttached.size)
    }

    @Test
    fun aFailedPolicyAttachShowsTheErrorAndStaysOnLogIn() {
        // A 500 response with an empty body, thrown as Retrofit's HttpException by attachPolicy
        // after the call has been recorded.
        attachFailure = HttpException(Response.error<Any>(500, "".toResponseBody()))
        var home = false
        screen({ _, _ -> SignInResult.DONE }, { home = true })
        type("ann@example.com", "Secret123")
        compose.onNodeWithText(app.getString(R.string.account_log_in)).performClick()
        compose.waitUntil(5000) {
            compose.onAllNodesWithText(app.getString(R.string.global_error)).fetchSemanticsNodes().isNotEmpty()
        }
        assertEquals(1, policiesAttached.size)
        // The sign-in succeeded but the attach failed, so toHome must not have run.
        assertEquals(false, home)
    }

    @Test
    fun logInStaysOffForABadEmailOrAShortPassword() {
        // error() fails the test if the model calls sign-in at all, since this test only types and
        // never taps.
        screen({ _, _ -> error("not called") })
        val logIn = compose.onNodeWithText(app.getString(R.string.account_log_in))
        // The e-mail has no domain suffix after the at sign, so it is invalid even with a valid
        // password.
        type("ann@example", "Secret123")
        logIn.assertIsNotEnabled()
        // Seven characters keep the button off and eight turn it on; the two passwords differ only
        // in length, so eight is the shortest one this screen accepts.
        type("ann@example.com", "Secret1")
        logIn.assertIsNotEnabled()
        type("ann@example.com", "Secret12")
        logIn.assertIsEnabled()
    }
}
