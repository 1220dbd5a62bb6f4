package standin

// The start program's device stand-ins together: the simulated locks over BLE (standin/ble), push
// delivery (standin/push), the camera's QR reads (standin/camera) and the phone's location with its
// geofence events (standin/location). start() turns the phone's Bluetooth on; handle() takes one
// command line and says whether it was one of theirs.

import android.content.Context
import java.io.PrintStream
import standin.ble.BleAir
import standin.ble.LockCommands
import standin.ble.WifiCommands
import standin.camera.QrCommands
import standin.location.LocationCommands
import standin.push.PushCommands

class DeviceStandIns(private val context: Context) {
    private val handlers = listOf<(String, PrintStream) -> Boolean>(
        LockCommands(context)::handle, PushCommands(context)::handle, QrCommands()::handle, LocationCommands(context)::handle, WifiCommands()::handle,
    )

    fun start() {
        BleAir.start(context)
    }

    fun handle(line: String, out: PrintStream): Boolean = handlers.any { it(line, out) }
}
