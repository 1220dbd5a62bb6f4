package com.vellemex.ikeyconnect.data.repository.cognito

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.SignOutOptions
import com.amazonaws.mobile.client.results.SignInResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * AuthRepository on AWSMobileClient. The client's synchronous calls block on the network, so they
 * run on the given dispatcher.
 */
class AuthRepositoryImpl(
    private val mobileClient: AWSMobileClient,
    private val dispatcher: CoroutineDispatcher,
) : AuthRepository {

    override val identityId: String
        get() = mobileClient.identityId

    override val userIdentity: String
        get() = mobileClient.username

    override suspend fun getIdentityId(): String = withContext(dispatcher) { mobileClient.identityId }

    override suspend fun signIn(email: String, password: String): SignInResult =
        withContext(dispatcher) { mobileClient.signIn(email, password, null) }

    override suspend fun signOut() = withContext(dispatcher) { mobileClient.signOut() }

    override fun signOutAllDevice(): Flow<Unit> = flow {
        mobileClient.signOut(SignOutOptions.builder().signOutGlobally(true).invalidateTokens(true).build())
        emit(Unit)
    }.flowOn(dispatcher)

    override fun changePassword(oldPassword: String, newPassword: String): Flow<Unit> = flow {
        mobileClient.changePassword(oldPassword, newPassword)
        emit(Unit)
    }.flowOn(dispatcher)

    override suspend fun signUp(email: String, password: String, name: String) {
        account { mobileClient.signUp(email, password, mapOf("email" to email, "name" to name), emptyMap()) }
    }

    override suspend fun confirmSignUp(email: String, code: String) {
        account { mobileClient.confirmSignUp(email, code) }
    }

    override suspend fun resendSignUp(email: String) {
        account { mobileClient.resendSignUp(email) }
    }

    /**
     * A call of the user pool on the dispatcher, its refusals given as the app's errors: a used
     * e-mail as UsernameExistsException, any other with the service's message as MessageException.
     */
    private suspend fun account(call: () -> Unit) = withContext(dispatcher) {
        try {
            call()
        } catch (e: com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException) {
            throw app.error.UsernameExistsException()
        } catch (e: com.amazonaws.AmazonServiceException) {
            throw app.error.MessageException(e.errorMessage ?: e.toString())
        }
    }

    override suspend fun requestForgotPassword(email: String) {
        account { mobileClient.forgotPassword(email) }
    }

    override suspend fun confirmForgotPassword(newPassword: String, code: String) {
        account { mobileClient.confirmForgotPassword(newPassword, code) }
    }

    override fun getIdToken(): String = mobileClient.tokens.idToken.tokenString

    override suspend fun getName(): String = withContext(dispatcher) {
        mobileClient.userAttributes["name"] ?: mobileClient.username
    }

    override fun getCredentialsProvider(): AWSMobileClient = mobileClient

    /** The user pool's password policy: at least 8 characters with a lower case letter, an upper case letter and a digit. */
    override fun verifyPasswordStrength(password: String): Boolean =
        password.length >= 8 && password.any { it.isLowerCase() } && password.any { it.isUpperCase() } &&
            password.any { it.isDigit() }
}
