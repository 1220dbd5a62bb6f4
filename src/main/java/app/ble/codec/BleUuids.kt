package app.ble.codec

import java.util.UUID

/** The GATT characteristic the lock takes commands on and answers on (notifications). The tree names no value; this one was generated for the project and the lock stand-in must use it. */
object BleUuids {
    @JvmField
    val commandCharacteristic: UUID = UUID.fromString("8232ed72-ad06-4fa5-9d68-aed4b2a287d3")
}
