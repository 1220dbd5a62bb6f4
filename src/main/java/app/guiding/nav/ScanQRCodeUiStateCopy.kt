package app.guiding.nav

/** Kotlin callers copy the Java ScanQRCodeUiState by name: each argument defaults to the current value. */
fun ScanQRCodeUiState.copy(
    isTorchOn: Boolean = this.isTorchOn,
    message: String? = this.message,
): ScanQRCodeUiState = ScanQRCodeUiState(
    isTorchOn,
    message,
)
