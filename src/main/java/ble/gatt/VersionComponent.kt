package ble.gatt

import android.content.Context

/** Library version reporting: where a version string is read from. */
object VersionComponent {
    /** Gives the version that [getTargetSdk] reads from the app's context. */
    interface TargetSdkProvider {
        fun getTargetSdk(context: Context): String
    }
}
