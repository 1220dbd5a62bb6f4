package com.vellemex.ikeyconnect.data.remote.api.usecase

import android.os.PowerManager
import app.accessory.DeviceRepository
import com.polidea.rxandroidble2.RxBleClient

/**
 * Scanning for the user's locks: the BLE client, the power manager that keeps the scan awake and
 * the stored devices it matches against. The static helpers apply the scan's mapping and filter
 * functions.
 */
class BleScanUseCase(
    val rxBleClient: RxBleClient,
    val powerManager: PowerManager,
    val deviceRepository: DeviceRepository,
) {
    companion object {
        @JvmStatic
        fun applyMapper(function: (Any?) -> Any?, value: Any?): Any? = function(value)

        @JvmStatic
        fun applyPredicate(predicate: (Any?) -> Boolean, item: Any?): Boolean = predicate(item)

        @JvmStatic
        fun applyFilter(filter: (Any?) -> Boolean, item: Any?): Boolean = filter(item)
    }
}
