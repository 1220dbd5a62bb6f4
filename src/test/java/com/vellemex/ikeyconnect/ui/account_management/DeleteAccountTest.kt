package com.vellemex.ikeyconnect.ui.account_management

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import app.connection.AppComponent
import app.connection.HiltViewModelComponent
import com.vellemex.ikeyconnect.HiltApplication
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepositoryImpl
import com.vellemex.ikeyconnect.ui.account.AccountScreenTest
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.signin.Cognito

/**
 * The account menu's delete account, with the view model the app's graph builds, against the backend and Cognito
 * stand-ins: a wrong password is refused with the screen's message, the right one deletes the account and signs the
 * user out of every device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class DeleteAccountTest : AccountScreenTest() {
    @Test
    fun passwordIsCheckedThenTheAccountIsDeletedAndSignedOutEverywhere() {
        Backend.start()
        val client = client()
        client.signUp("fay@example.com", "Secret123", mapOf("email" to "fay@example.com", "name" to "Fay"), null)
        client.confirmSignUp("fay@example.com", Cognito.mail().last().takeLast(6))
        runBlocking { AuthRepositoryImpl(client, Dispatchers.IO).signIn("fay@example.com", "Secret123") }
        val idToken = client.tokens.idToken.tokenString
        val component = (app as HiltApplication).generatedComponent() as AppComponent
        val viewModel = HiltViewModelComponent(component, SavedStateHandle())
            .hiltViewModelMap[MemberManagementViewModel::class.java.name]!!.get() as MemberManagementViewModel
        compose.setContent { MemberAccountScreen(viewModel, rememberNavController()) }
        waitFor("Fay")

        compose.onNode(hasClickAction() and hasText("Delete account")).performClick()
        type(R.string.account_password, "Wrong1234")
        compose.onNode(hasClickAction() and hasText("Delete")).performClick()
        waitFor(app.getString(R.string.change_password_incorrect_password))
        assertNotNull(Cognito.accountOfToken(idToken))

        viewModel.errorMessage = ""
        type(R.string.account_password, "Secret123")
        compose.onNode(hasClickAction() and hasText("Delete")).performClick()
        // The dialog's Delete button goes once the account is deleted; reading the screen lets the main thread run.
        compose.waitUntil(10000) {
            compose.onAllNodes(hasClickAction() and hasText("Delete")).fetchSemanticsNodes().isEmpty() || viewModel.errorMessage.isNotEmpty()
        }
        assertEquals("", viewModel.errorMessage)
        assertNull(Cognito.accountOfToken(idToken))
        // The account is gone: signing in with it again is refused.
        assertTrue(runCatching { runBlocking { AuthRepositoryImpl(client, Dispatchers.IO).signIn("fay@example.com", "Secret123") } }.isFailure)
    }
}
