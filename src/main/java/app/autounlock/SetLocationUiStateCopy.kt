package app.autounlock

/** Kotlin callers copy the Java SetLocationUiState by name: each argument defaults to the current value. */
fun SetLocationUiState.copy(
    isLoading: Boolean = this.isLoading,
    isConnected: Boolean = this.isConnected,
    deviceType: Int = this.deviceType,
    isUpdateLocation: Boolean = this.isUpdateLocation,
    isInitLocation: Boolean = this.isInitLocation,
    model: String? = this.model,
): SetLocationUiState = SetLocationUiState(
    isLoading,
    isConnected,
    deviceType,
    isUpdateLocation,
    isInitLocation,
    model,
)
