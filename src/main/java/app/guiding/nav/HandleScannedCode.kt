package app.guiding.nav

import app.accessory.Device
import com.vellemex.ikeyconnect.ui.guiding.ScanQRCodeViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Kotlin callers suspend on the view model's static handleScannedCode, which takes the continuation last. */
suspend fun ScanQRCodeViewModel.handleScannedCode(device: Device) {
    suspendCoroutineUninterceptedOrReturn<Unit> { ScanQRCodeViewModel.handleScannedCode(this, device, it) }
}
