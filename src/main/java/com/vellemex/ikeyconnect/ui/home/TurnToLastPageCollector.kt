/*
 * Takes the lock looked up for the last page and installs it as the view model's BLE manager. When
 * that lock is connected, it emits the lock's device status, cast to the report type of its
 * firmware family. Unknown firmware or a lost connection ends collection with an exception
 * instead.
 */
package com.vellemex.ikeyconnect.ui.home

import app.accessory.AllLock
import app.ble.endpoint.StatusReport
import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import kotlinx.coroutines.flow.FlowCollector

class TurnToLastPageCollector(
    private val downstream: FlowCollector<StatusReport>,
    private val model: HomeViewModel,
) : FlowCollector<AllLock?> {
    override suspend fun emit(value: AllLock?) {
        // A null value here makes the connected check below fail, which leads to the disconnected
        // branch.
        model.bleManager = value
        model.collectBleConnectionState()
        if (model.bleManager?.isConnected() == true) {
            // The status type depends on which firmware family the lock belongs to
            val firmwareModel = model.bleManager?.requireState()?.firmwareModel
            if (firmwareModel in FirmwareModels.supportBle1FirmwareModels()) {
                downstream.emit(model.bleManager!!.getDeviceStatus() as StatusReport.ConfigStatus)
            } else if (firmwareModel in FirmwareModels.supportBle2FirmwareModels()) {
                downstream.emit(model.bleManager!!.getDeviceStatus() as StatusReport.ExtendedStatus)
            } else if (firmwareModel in FirmwareModels.supportBle3LockFirmwareModels()) {
                downstream.emit(model.bleManager!!.getDeviceStatus() as StatusReport.FullStatus)
            } else if (firmwareModel in FirmwareModels.supportPlugFirmwareModels()) {
                downstream.emit(model.bleManager!!.getDeviceStatus() as StatusReport.VersionStatus)
            } else {
                // Thrown for a firmware model found in none of the four lists; the error
                // propagates to whoever collects the flow.
                throw Exception("allLock is not support.")
            }
        } else {
            model.createListForHomeView()
            throw Exception("allLock is disconnected")
        }
    }
}
