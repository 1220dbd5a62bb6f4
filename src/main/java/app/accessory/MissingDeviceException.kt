package app.accessory

/**
 * Thrown when a device that the caller expects in the local database is not stored there.
 */
class MissingDeviceException : Exception("Device not found")
