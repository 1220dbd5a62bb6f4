package app.accessory

import com.polidea.rxandroidble2.scan.ScanResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes a lookup waiting for a lock's scan result with the MAC address of the device found.
 */
class ScanResultHandler(private val continuation: Continuation<String>) {
    fun invoke(result: ScanResult) {
        continuation.resume(result.bleDevice.macAddress)
    }
}
