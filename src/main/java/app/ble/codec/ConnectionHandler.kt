package app.ble.codec

/** Holds the connection manager for the status observer (StateObserver) of its connection. */
class ConnectionHandler(@JvmField val connection: BleConnectionManager)
