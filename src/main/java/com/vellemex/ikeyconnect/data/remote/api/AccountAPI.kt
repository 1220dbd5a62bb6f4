package com.vellemex.ikeyconnect.data.remote.api

import com.vellemex.ikeyconnect.ui.common.model.iot.AppNotificationDeleteRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.AppNotificationDeleteResponse
import com.vellemex.ikeyconnect.ui.common.model.iot.AppNotificationUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.AppNotificationUpdateResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The account endpoints of the backend, on the same base URL as DeviceAPI. Like DeviceAPI, the
 * calls are POSTs with their arguments in the body, and a non-2xx reply throws HttpException.
 */
interface AccountAPI {
    /** Attaches the IoT policy to the signed-in user's Cognito identity, so it may use MQTT. */
    @POST("attach-policy")
    suspend fun attachPolicy(@Body body: RequestBody): ResponseBody

    @POST("app-notification/update")
    suspend fun setFCM(@Body appNotificationUpdateRequest: AppNotificationUpdateRequest): AppNotificationUpdateResponse

    @POST("app-notification/delete")
    suspend fun deleteFCM(@Body appNotificationDeleteRequest: AppNotificationDeleteRequest): AppNotificationDeleteResponse

    @POST("user/delete")
    suspend fun deleteUser(@Body body: RequestBody): ResponseBody

    @GET("time")
    suspend fun getTime(@Query("timezone") timezone: String, @Query("clientToken") clientToken: String): ResponseBody
}
