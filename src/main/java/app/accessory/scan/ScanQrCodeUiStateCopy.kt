package app.accessory.scan

/** Kotlin callers copy the Java ScanQrCodeUiState by name: each argument defaults to the current value. */
fun ScanQrCodeUiState.copy(
    isTorchOn: Boolean = this.isTorchOn,
    message: String? = this.message,
): ScanQrCodeUiState = ScanQrCodeUiState(
    isTorchOn,
    message,
)
