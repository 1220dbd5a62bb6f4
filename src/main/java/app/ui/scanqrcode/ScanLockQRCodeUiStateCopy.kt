package app.ui.scanqrcode

/** Kotlin callers copy the Java ScanLockQRCodeUiState by name: each argument defaults to the current value. */
fun ScanLockQRCodeUiState.copy(
    isTorchOn: Boolean = this.isTorchOn,
    message: String? = this.message,
): ScanLockQRCodeUiState = ScanLockQRCodeUiState(
    isTorchOn,
    message,
)
