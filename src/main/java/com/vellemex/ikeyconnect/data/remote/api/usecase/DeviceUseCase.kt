/*
 * Thin suspend wrappers that forward device add, delete and production lookups to
 * SunionIotService. The delete and production calls build their request objects from plain
 * arguments, and the add call passes the caller's request straight through.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase

import app.ble.endpoint.ProductionQuery
import com.vellemex.core.ble.entity.ProductionGetResponse
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceAddResponse
import com.vellemex.ikeyconnect.data.remote.api.DeviceDeleteRequest
import com.vellemex.ikeyconnect.data.remote.api.DeviceDeleteResponse
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService

class DeviceUseCase(private val iotService: SunionIotService) {
    /**
     * Nothing is caught here, so any exception from the service reaches the caller unchanged.
     */
    suspend fun addDevice(body: DeviceAddRequest): DeviceAddResponse {
        return iotService.addDevice(body)
    }

    suspend fun deleteDevice(serialNumber: String): DeviceDeleteResponse {
        val deleteRequest = DeviceDeleteRequest(serialNumber)
        return iotService.deleteDevice(deleteRequest)
    }

    /**
     * keyType defaults to null and is passed into the ProductionQuery as given.
     */
    suspend fun getProduction(key: String, keyType: String? = null): ProductionGetResponse {
        return iotService.getProduction(ProductionQuery(key, keyType))
    }
}
