package acmd.settings.flow

import app.ble.flow.LockUtilityUseCase

/** The connected lock's firmware version, as the handshake recorded it ("" before one). */
fun LockUtilityUseCase.fetch(): String = connectionManager.handshakeParams.firmware.orEmpty()
