package app.ble.flow

import app.ble.codec.BleCmdRepository
import app.ble.endpoint.RemoteDevice
import com.vellemex.ikeyconnect.ui.common.model.iot.LockQRCodeParser

/** The DI graph builds this use case under the name of its provider slot. */
typealias LockDeviceStatusUseCase = LockQrCodeUseCase

/**
 * Turns the text of a scanned lock QR code into the lock it describes; LockProvider tries
 * parseQrCode first and parseUuidQrCode after it.
 */
class LockQrCodeUseCase(val bleCmdRepository: BleCmdRepository) {

    fun parseQrCode(content: String): RemoteDevice = LockQRCodeParser.parseQRCodeContent(content)

    fun parseUuidQrCode(content: String): RemoteDevice = LockQRCodeParser.parseWifiQRCodeContent(content)
}
