package app.ble.exception

/** Failures that a lock reports to the app over BLE. */
sealed class BleException : Exception() {
    /** The lock did not accept the connection token. */
    class InvalidTokenException : BleException()

    /** The lock refused the command. */
    class RejectedException : BleException()

    /** The user has no permission on this lock. */
    class NoPermissionException : BleException()
}
