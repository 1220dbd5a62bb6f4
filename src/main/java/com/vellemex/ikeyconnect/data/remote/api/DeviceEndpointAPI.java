/*
 * Retrofit service that fetches ikey.json, relative to the base URL, as a suspending call yielding
 * an EndpointResponse.
 */
package com.vellemex.ikeyconnect.data.remote.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface DeviceEndpointAPI {
    @GET("ikey.json")
    Object getEndpoint(Continuation<? super EndpointResponse> continuation);
}
