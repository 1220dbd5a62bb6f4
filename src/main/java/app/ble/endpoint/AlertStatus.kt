package app.ble.endpoint

/** The A2 notification: the lock raises an alert (its [AlertMessage.alertType] says which). */
sealed class AlertStatus : DeviceExitEvent() {
    data class AlertMessage(@JvmField val alertType: Int) : AlertStatus()
}
