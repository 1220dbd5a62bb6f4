/*
 * Requests runtime permissions from the activity in a fixed order. On API 33 and later,
 * notification permission is requested first, each request showing its own rationale message. The
 * location and Bluetooth requests depend on the version. Below API 31, the user is also prompted
 * to turn Bluetooth on.
 */
package app.connection

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import com.vellemex.ikeyconnect.MainActivity
import com.vellemex.ikeyconnect.v3.R

suspend fun MainActivity.requestPermissions() {

    // TIRAMISU is API 33, the first level where POST_NOTIFICATIONS is a runtime permission; older
    // devices skip this step.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ensurePermissions(
            permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            dialogRationaleMessageRes = R.string.permission_dialog_message_notification
        )
    }

    // on api 31 +, request these 4 permissions:
    // FINE_LOCATION, COARSE_LOCATION, BLUETOOTH_SCAN, BLUETOOTH_CONNECT
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // S is API 31, where BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions; on this
        // path no Bluetooth-enable prompt is launched.
        ensurePermissions(
            permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            ),
            dialogRationaleMessageRes = R.string.permission_dialog_message_location
        )
    } else {
        // on older versions, only FINE_LOCATION and COARSE_LOCATION are requested,
        // then the user is asked to turn bluetooth on.
        ensurePermissions(
            permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            dialogRationaleMessageRes = R.string.permission_dialog_message_location
        )

        // The Bluetooth-enable request intent is launched through notificationPermissionLauncher,
        // after the location permissions step.
        notificationPermissionLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }
}
