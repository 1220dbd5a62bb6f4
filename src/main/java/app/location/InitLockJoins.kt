package app.location

import app.accessory.AllLock
import app.ble.endpoint.ConnectionState
import kotlinx.coroutines.flow.SharedFlow

/** The lock's connection states (DISCONNECTED when the link drops), as the location step watches them. */
val AllLock.notificationFlow: SharedFlow<ConnectionState> get() = connectionEventFlow

/** The error handler of collectBleConnectionState, built without the continuation its decompiled class takes. */
fun CollectBleConnectionStateErrorHandler(): Function3<*, *, *, *> = CollectBleConnectionStateErrorHandler(null)
