package com.vellemex.ikeyconnect.data.remote.api.usecase;

import com.vellemex.ikeyconnect.data.remote.api.SunionIotService;
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder;
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncGetRequest;
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncGetResponse;
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncUpdateRequest;
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncUpdateResponse;

import androidx.compose.runtime.mutableStateOf

import logging.Logger2;

/**
 * Wraps the user-sync calls and holds the device order list and its version.
 */
class UserSyncUseCase (
    private val iotService: SunionIotService,
) {
    suspend fun getUserSync(): UserSyncGetResponse {
        val request = UserSyncGetRequest()

        return this.iotService.getUserSync(request)
    }

    suspend fun updateUserSync(request: UserSyncUpdateRequest): UserSyncUpdateResponse {
        // Only these three fields are carried over into the request that is sent.
        val _request = UserSyncUpdateRequest(
            deviceOrder = request.deviceOrder,
            expectedVersion = request.expectedVersion,
            clientToken = request.clientToken,
        )

        return this.iotService.updateUserSync(_request)
    }

    val deviceOrderList: MutableList<DeviceOrder> = arrayListOf()

    /**
     * Replaces the contents in place, so anyone holding deviceOrderList sees the new entries; an
     * empty input leaves it empty.
     */
    fun setDeviceOrderList(deviceOrder: List<DeviceOrder>) {
        deviceOrderList.clear()
        deviceOrderList.addAll(deviceOrder)
    }

    /**
     * Reads as 0 until setDeviceOrderVersion is called.
     */
    private val deviceOrderVersionState = mutableStateOf(0L)

    val deviceOrderVersion: Long
        get() = deviceOrderVersionState.value

    fun setDeviceOrderVersion(version: Long) {
        Logger2.v("setDeviceOrderVersion $version")
        deviceOrderVersionState.value = version
    }
}
