/*
 * Reports whether Bluetooth is on: false when the device lacks the Bluetooth LE feature, otherwise
 * the system adapter's enabled flag.
 */
package app.ble.flow

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager

class BluetoothChecker(private val application: Application) {
    fun isBluetoothEnabled(): Boolean {
        val bleManager = if (!application.packageManager.hasSystemFeature(
                PackageManager.FEATURE_BLUETOOTH_LE
            )
        ) {
            null
        } else {
            (application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        }

        // A null adapter, from the missing feature or from a manager that has none, yields false.
        return bleManager?.isEnabled ?: false
    }
}
