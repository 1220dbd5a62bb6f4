/*
 * Deletes the account as one cold flow. It first runs the repository's changePassword flow with
 * the given password as both arguments, then sends an empty JSON object to AccountAPI.deleteUser,
 * then signs out all devices, and emits Unit only at the end.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase

import com.vellemex.ikeyconnect.data.remote.api.AccountAPI
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DeleteAccountUseCase(
    private val accountAPI: AccountAPI,
    private val authRepository: AuthRepository
) {
    private val MEDIA_TYPE_JSON = "application/json; charset=utf-8".toMediaType()
    operator fun invoke(password: String) = flow {
        // collect() waits for the flow to finish, so if it throws, deleteUser and the sign-out
        // never run.
        authRepository.changePassword(password, password).collect()
        val body: RequestBody = "{}".toRequestBody(MEDIA_TYPE_JSON)
        accountAPI.deleteUser(body)
        authRepository.signOutAllDevice().collect()
        emit(Unit)
    }
}
