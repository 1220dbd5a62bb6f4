package acmd.settings.flow

import app.ble.flow.LockUtilityUseCase

/**
 * The lock's firmware version as the app knows it for a BLE lock: none. No command of the
 * A-command set reads it, and the app stores none for a BLE lock (the lock's Device has no
 * firmware version, which the firmware-update screen also reads; the registry entry the app writes
 * for it leaves mcuVersion ""). The connection's handshake firmware is not a version: every caller
 * of BleConnectionManager.connect passes the permanent token in that argument, so it is not shown.
 */
@Suppress("UnusedReceiverParameter")
fun LockUtilityUseCase.fetch(): String = ""
