/*
 * Builds and sends user-sync update requests that change the stored list of device orders. Each
 * method starts from a current list (the cached list on userSyncUseCase or a freshly fetched user
 * sync). It adds, removes, edits or replaces entries, then keeps only the first entry per
 * thingName with distinctBy. The result is wrapped in a DeviceOrderSet and passed with a version
 * to updateUserSync. That version comes from the fetched sync, or for cached adds from
 * localVersion, falling back to userSyncUseCase.deviceOrderVersion.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrderSet
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncUpdateRequest
import com.vellemex.ikeyconnect.ui.common.model.iot.UserSyncUpdateResponse

class DeviceOrderUseCase(private val userSyncUseCase: UserSyncUseCase) {

    /**
     * In the cached path detectedVersion stays localVersion, so a null localVersion falls back to
     * deviceOrderVersion. The new order is appended last, so if an entry with the same thingName
     * already exists, distinctBy keeps the existing one and the new order is dropped.
     */
    suspend fun addDeviceOrder(deviceOrder: DeviceOrder, isLocalCached: Boolean = false, localVersion: Long? = null): UserSyncUpdateResponse {
        var tmpOrderList: MutableList<DeviceOrder> = mutableListOf()
        var detectedVersion: Long? = localVersion
        if (isLocalCached) {
            tmpOrderList.addAll(userSyncUseCase.deviceOrderList + deviceOrder)
        } else {
            val userSync = userSyncUseCase.getUserSync()
            detectedVersion = userSync.version
            tmpOrderList.addAll(userSync.deviceOrder.set + deviceOrder)
        }
        val uniqueOrderList = tmpOrderList.distinctBy { it.thingName }
        val addTo = DeviceOrderSet(uniqueOrderList)
        val updateRequest = UserSyncUpdateRequest(addTo, detectedVersion ?: userSyncUseCase.deviceOrderVersion, isLocalCached)
        return userSyncUseCase.updateUserSync(updateRequest)
    }

    /**
     * Unlike addDeviceOrder, the incoming list goes first, so for a shared thingName the incoming
     * entry wins over the stored one. For example, incoming [A2] with stored [A1, B] gives [A2,
     * B].
     */
    suspend fun addDeviceOrderList(deviceOrderList: List<DeviceOrder>, isLocalCached: Boolean = false, localVersion: Long? = null): UserSyncUpdateResponse {
        var tmpOrderList: MutableList<DeviceOrder> = mutableListOf()
        var detectedVersion: Long? = localVersion
        if (isLocalCached) {
            tmpOrderList.addAll(deviceOrderList + userSyncUseCase.deviceOrderList)
        } else {
            val userSync = userSyncUseCase.getUserSync()
            detectedVersion = userSync.version
            tmpOrderList.addAll(deviceOrderList + userSync.deviceOrder.set)
        }
        val uniqueOrderList = tmpOrderList.distinctBy { it.thingName }
        val addTo = DeviceOrderSet(uniqueOrderList)
        val updateRequest = UserSyncUpdateRequest(addTo, detectedVersion ?: userSyncUseCase.deviceOrderVersion, isLocalCached)
        return userSyncUseCase.updateUserSync(updateRequest)
    }

    /**
     * Sends an empty set with the freshly read version, and isLocalCached is left at the request's
     * default.
     */
    suspend fun clearDeviceOrderList(): UserSyncUpdateResponse {
        val userSync = userSyncUseCase.getUserSync()
        val updateRequest = UserSyncUpdateRequest(
            DeviceOrderSet(emptyList()),
            userSync.version
        )
        return userSyncUseCase.updateUserSync(updateRequest)
    }

    suspend fun deleteDeviceOrder(thingName: String): UserSyncUpdateResponse {
        val userSync = userSyncUseCase.getUserSync()
        val targetOrderList = userSync.deviceOrder.set.toMutableList()
        val existedItem = targetOrderList.find { it.thingName == thingName }
        // Only the first match is removed here, and distinctBy then drops any later entries with
        // the same thingName, so none remain. An unknown thingName still sends the deduplicated
        // list.
        existedItem?.let { targetOrderList.remove(it) }

        val uniqueOrderList = targetOrderList.distinctBy { it.thingName }
        val updatedDeviceOrder = DeviceOrderSet(uniqueOrderList)
        val updateRequest = UserSyncUpdateRequest(
            updatedDeviceOrder,
            userSync.version
        )
        return userSyncUseCase.updateUserSync(updateRequest)
    }

    suspend fun updateDeviceName(thingName: String, displayName: String): UserSyncUpdateResponse {
        val userSync = userSyncUseCase.getUserSync()
        val targetOrderList = userSync.deviceOrder.set.toMutableList()
        val targetIndex = targetOrderList.indexOfFirst { it.thingName == thingName }
        if (targetIndex != -1) {
            val updateTarget = targetOrderList[targetIndex]

            // This mutates the fetched object in place, and the next line writes the same
            // reference back.
            updateTarget.displayName = displayName
            targetOrderList[targetIndex] = updateTarget
        }

        val uniqueOrderList = targetOrderList.distinctBy { it.thingName }
        val updatedDeviceOrder = DeviceOrderSet(uniqueOrderList)
        val updateRequest = UserSyncUpdateRequest(
            updatedDeviceOrder,
            userSync.version
        )
        return userSyncUseCase.updateUserSync(updateRequest)
    }

    suspend fun updateDeviceOrder(deviceOrder: DeviceOrder): UserSyncUpdateResponse {
        val userSync = userSyncUseCase.getUserSync()
        val targetOrderList = userSync.deviceOrder.set.toMutableList()
        // Only displayName and order are copied onto the stored entry. If no entry matches,
        // deviceOrder is not added, but the request is still sent.
        val targetIndex = targetOrderList.indexOfFirst { it.thingName == deviceOrder.thingName }
        if (targetIndex != -1) {
            val updateTarget = targetOrderList[targetIndex]

            updateTarget.displayName = deviceOrder.displayName
            updateTarget.order = deviceOrder.order
            targetOrderList[targetIndex] = updateTarget

        }

        val uniqueOrderList = targetOrderList.distinctBy { it.thingName }
        val updatedDeviceOrder = DeviceOrderSet(uniqueOrderList)
        val updateRequest = UserSyncUpdateRequest(
            updatedDeviceOrder,
            userSync.version
        )
        return userSyncUseCase.updateUserSync(updateRequest)
    }

    /**
     * Replaces the stored list outright; the fetched sync supplies only the version.
     */
    suspend fun updateDeviceOrderList(deviceOrderList: List<DeviceOrder>): UserSyncUpdateResponse {
        val userSync = userSyncUseCase.getUserSync()
        val uniqueOrderList = deviceOrderList.distinctBy { it.thingName }
        val updatedDeviceOrder = DeviceOrderSet(uniqueOrderList)
        val updateRequest = UserSyncUpdateRequest(
            updatedDeviceOrder,
            userSync.version
        )
        return userSyncUseCase.updateUserSync(updateRequest)
    }

}
