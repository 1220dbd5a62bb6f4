/*
 * Wraps a downstream collector so each value first syncs the delete status over BLE and closes any
 * open connection before being passed on.
 */
package com.vellemex.ikeyconnect.ui.home

import kotlinx.coroutines.flow.FlowCollector

class DeleteLockCollector(
    private val downstream: FlowCollector<Unit>,
    private val model: HomeViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        model.bleManager!!.syncDeleteDeviceStatus()
        model.bleManager!!.run {
            if (isConnected()) {
                closeConnection()
            }
        }
        downstream.emit(Unit)
    }
}
