/*
 * Turns each UserCredentialGetResponse into view-model state by appending its non-admin
 * credentials to userCredentials, then forwards a Unit? marker downstream.
 */
package com.vellemex.ikeyconnect.ui.access.eight_command.wifi

import com.vellemex.ikeyconnect.ui.common.model.iot.UserCredentialGetResponse
import kotlinx.coroutines.flow.FlowCollector

class UserArrayFlowCollector<T>(
    private val downstream: FlowCollector<Unit?>,
    private val tag: String,
    private val viewModel: WiFiVelnoNiaUserViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as UserCredentialGetResponse
        tj.a_2.a.a("$tag response $response \n")
        // Keeps only entries whose isAdmin equals false; forEach returns Unit, so result is Unit
        // when userCredential is present, even empty, and null when it is null.
        val result = response.userCredential?.filter { it.isAdmin == false }?.forEach { user ->
            viewModel.userCredentials.add(user)
        }
        downstream.emit(result)
    }
}
