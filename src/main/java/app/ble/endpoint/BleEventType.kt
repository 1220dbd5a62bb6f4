package app.ble.endpoint

/** The states that a BLE connection to a lock reports, in the order a connection goes through them. */
sealed class BleEventType {
    object BleConnectingType : BleEventType()
    object ConnectingToBackgroundType : BleEventType()
    object BleConnectedType : BleEventType()
    object BleReadyType : BleEventType()
    object BleDisconnectedType : BleEventType()
    object BleErrorType : BleEventType()
    object BleOtherType : BleEventType()
}
