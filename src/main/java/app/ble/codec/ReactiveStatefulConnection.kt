package app.ble.codec

import app.ble.endpoint.ApiResult
import app.ble.endpoint.ConnectionState
import app.ble.endpoint.DeviceInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** One BLE connection to a lock as the view models see it; BleConnectionManager is the one kind. */
abstract class ReactiveStatefulConnection {
    /** The parameters of the running (or last) connection and handshake. */
    abstract val handshakeParams: DeviceInfo
    /** DISCONNECTED each time the connection ends or fails. */
    abstract val connectionState: SharedFlow<ConnectionState>
    /**
     * Where the connection's states are emitted, a field under the name the settings screens
     * read (the Java view models read it directly).
     */
    @JvmField val disconnectFlowRef = MutableSharedFlow<ConnectionState>()
    /** The connection's progress events (connecting, ready, disconnected). */
    abstract val eventFlowRef: SharedFlow<ApiResult<Pair<Boolean, String>>>

    abstract fun disconnect()
}
