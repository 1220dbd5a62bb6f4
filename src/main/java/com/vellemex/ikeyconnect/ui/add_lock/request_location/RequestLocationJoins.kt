package com.vellemex.ikeyconnect.ui.add_lock.request_location

import app.ble.endpoint.ConnectionState
import kotlin.coroutines.Continuation

/**
 * The location step's watch on the lock's Bluetooth link (RequestLocationViewModel's collectBleConnectionState): a
 * lost link ends the step as a denied one.
 */
@Suppress("UNCHECKED_CAST")
fun BleConnectionStateCollector(viewModel: RequestLocationViewModel): Function2<ConnectionState, Continuation<Unit>, Any?> {
    val action: suspend (ConnectionState) -> Unit = { state ->
        if (state == ConnectionState.DISCONNECTED) viewModel.eventFlow.emit(RequestLocationState.Denied.instance)
    }
    return action as Function2<ConnectionState, Continuation<Unit>, Any?>
}
