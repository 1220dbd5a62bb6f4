package app.autounlock

/**
 * The geofence task whose result PendingGeofenceTaskUseCase carries: turning auto-unlock on or
 * off, updating its geofence, or the lock/unlock it performed.
 */
sealed class AutoUnlockOperation {
    object Enable : AutoUnlockOperation()
    object Disable : AutoUnlockOperation()
    object Update : AutoUnlockOperation()
    object Lock : AutoUnlockOperation()
    object Unlock : AutoUnlockOperation()

    override fun toString(): String = javaClass.simpleName
}
