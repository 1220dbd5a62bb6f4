/*
 * For each lock value from the source flow, installs it as the view model's bleManager and starts
 * connection-state collection. After a one-second delay, it registers the device by MAC address
 * when one is present. It then emits the manager's release() result.
 */
package com.vellemex.ikeyconnect.ui.home

import ei.v0_2
import app.error.LockNotFoundException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.accessory.AllLock

class LockResultFlow(
    private val source: v0_2<*>,
    private val model: HomeViewModel
) : Flow<Unit?> {
    override suspend fun collect(collector: FlowCollector<Unit?>) {
        source.collect(LockResultCollector(collector, model))
    }

    private class LockResultCollector(
        private val collector: FlowCollector<Unit?>,
        private val model: HomeViewModel
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // A null value refreshes the lock list first and then throws LockNotFoundException,
            // which ends collection. A value of any other type throws ClassCastException.
            val lastestBleList = value as AllLock? ?: run {
                model.refreshLockList()
                throw LockNotFoundException()
            }

            model.bleManager = lastestBleList
            model.collectBleConnectionState()
            // Suspends one second after connection-state collection starts and before the state is
            // read for its MAC address.
            delay(1000)

            val macAddress = model.bleManager?.requireState()?.macAddress
            // A null or blank MAC address skips both the scan and the MQTT call, but release() is
            // still emitted.
            if (!macAddress.isNullOrBlank()) {
                model.lockProvider.scanAndSaveDevice(macAddress = model.bleManager?.requireState()?.macAddress)
                model.lockMqttCallbackUseCase.getMacAddress()
            }

            // Emits null when no lock is set.
            collector.emit(model.bleManager?.release())
        }
    }
}
