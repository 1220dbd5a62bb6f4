package app.ble.codec

import app.ble.endpoint.ApiResult
import app.ble.endpoint.ConnectionState
import app.ble.endpoint.DeviceInfo
import kotlinx.coroutines.flow.SharedFlow

/** One BLE connection to a lock as the view models see it; BleConnectionManager is the one kind. */
interface ReactiveStatefulConnection {
    /** The parameters of the running (or last) connection and handshake. */
    val handshakeParams: DeviceInfo
    /** DISCONNECTED each time the connection ends or fails. */
    val connectionState: SharedFlow<ConnectionState>
    /** The same stream under the name the settings screens use. */
    val disconnectFlowRef: SharedFlow<ConnectionState> get() = connectionState
    /** The connection's progress events (connecting, ready, disconnected). */
    val eventFlowRef: SharedFlow<ApiResult<Pair<Boolean, String>>>

    fun disconnect()
}
