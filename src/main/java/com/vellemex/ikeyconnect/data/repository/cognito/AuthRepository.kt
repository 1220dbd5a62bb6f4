package com.vellemex.ikeyconnect.data.repository.cognito

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.results.SignInResult
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in Cognito user of the app. identityId and getIdentityId() give the same Cognito
 * identity id; the property is for callers outside coroutines.
 */
interface AuthRepository {
    val identityId: String

    /** The user pool user name, which the backend reports as a share entry's userIdentity. */
    val userIdentity: String

    suspend fun getIdentityId(): String

    suspend fun signIn(email: String, password: String): SignInResult

    suspend fun signOut()

    /** Signs out on every device, which also revokes the tokens. */
    fun signOutAllDevice(): Flow<Unit>

    fun changePassword(oldPassword: String, newPassword: String): Flow<Unit>

    /** Creates the account; Cognito mails the code that confirmSignUp takes. */
    suspend fun signUp(email: String, password: String, name: String)

    suspend fun confirmSignUp(email: String, code: String)

    /** Mails the sign-up confirmation code again. */
    suspend fun resendSignUp(email: String)

    /** Sends the confirmation code for a new password to the given e-mail. */
    suspend fun requestForgotPassword(email: String)

    suspend fun confirmForgotPassword(newPassword: String, code: String)

    /** The ID token of the current session, refreshed by the client when it has expired. */
    fun getIdToken(): String

    suspend fun getName(): String

    fun getCredentialsProvider(): AWSMobileClient

    fun verifyPasswordStrength(password: String): Boolean
}
