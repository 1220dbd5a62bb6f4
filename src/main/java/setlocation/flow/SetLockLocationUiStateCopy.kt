package setlocation.flow

/** Kotlin callers copy the Java SetLockLocationUiState by name: each argument defaults to the current value. */
fun SetLockLocationUiState.copy(
    model: String? = this.model,
    isProcessing: Boolean = this.isProcessing,
    isDisconnected: Boolean = this.isDisconnected,
    isUpdateLocation: Boolean = this.isUpdateLocation,
): SetLockLocationUiState = SetLockLocationUiState(
    model,
    isProcessing,
    isDisconnected,
    isUpdateLocation,
)
