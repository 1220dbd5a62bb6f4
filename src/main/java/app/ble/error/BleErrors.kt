package app.ble.error

/** A command was asked for while no handshaken BLE connection exists. */
class NotConnectedException : IllegalStateException("BLE not connected")

/** The lock to connect to was not found. */
class NoDeviceException : IllegalStateException("BLE device not found")

object ProtocolErrors {
    /** The lock answered with the error frame 0xEF. */
    class ProtocolErrorException : IllegalStateException("lock reported a protocol error")
}

/** The state byte of the lock's reply to the token in the handshake (see TokenParser). */
sealed class TokenStateException(message: String) : IllegalStateException(message) {
    class StateZero : TokenStateException("token refused")
    class StateTwo : TokenStateException("one-time token already used")
    class UnexpectedState : TokenStateException("unexpected token state")
    class MqttFailure : TokenStateException("token refused on the MQTT path")
}
