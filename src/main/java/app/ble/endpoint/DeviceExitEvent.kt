package app.ble.endpoint

/**
 * What one notification of the lock decodes to. Status reports, credential and access messages
 * extend it. [Unhandled] is a notification that no parser takes, [Unknown] an event the app does
 * not follow, [Unsupported] the answer for a lock model that lacks the asked command.
 */
abstract class DeviceExitEvent {
    object Unhandled : DeviceExitEvent()
    object Unknown : DeviceExitEvent()
    object Unsupported : DeviceExitEvent()
}
