package app.location

/** Kotlin callers copy the Java LocationUiState by name: each argument defaults to the current value. */
fun LocationUiState.copy(
    model: String? = this.model,
    isProcessing: Boolean = this.isProcessing,
    isLocationEnabled: Boolean = this.isLocationEnabled,
    shouldShowLocationEnableDialog: Boolean = this.shouldShowLocationEnableDialog,
): LocationUiState = LocationUiState(
    model,
    isProcessing,
    isLocationEnabled,
    shouldShowLocationEnableDialog,
)
