/*
 * Builds a JSON body whose clientToken is the string from
 * SessionIds.LatLngCodec.uuidWithoutDashes() and posts it through AccountAPI.attachPolicy inside a
 * cold flow, so nothing is sent until a collector starts it.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase

import app.image.SessionIds
import com.vellemex.ikeyconnect.data.remote.api.AccountAPI
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AttachPolicyUseCase(private val accountAPI: AccountAPI) {
    private val MEDIA_TYPE_JSON = "application/json; charset=utf-8".toMediaType()
    operator fun invoke() = flow {
        // The flow body reruns on every collection, so each collection sends a newly generated
        // token.
        val clientTokenJson = "{\"clientToken\": \"" + SessionIds.LatLngCodec.uuidWithoutDashes() + "\" }"
        val body: RequestBody = clientTokenJson.toRequestBody(MEDIA_TYPE_JSON)
        accountAPI.attachPolicy(body)
        emit(Unit)
    }
}
