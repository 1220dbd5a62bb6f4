package app.connectwifi

/** Kotlin callers copy the Java WifiListUiState by name: each argument defaults to the current value. */
fun WifiListUiState.copy(
    wifiList: List<WifiInfo>? = this.wifiList,
    isScanning: Boolean = this.isScanning,
    showDisconnect: Boolean = this.showDisconnect,
    shouldShowExitDialog: Boolean = this.shouldShowExitDialog,
    isLoading: Boolean = this.isLoading,
    skipToNext: Boolean = this.skipToNext,
    changeWifi: Boolean = this.changeWifi,
    isAwaitingResult: Boolean = this.isAwaitingResult,
    model: String? = this.model,
): WifiListUiState = WifiListUiState(
    wifiList,
    isScanning,
    showDisconnect,
    shouldShowExitDialog,
    isLoading,
    skipToNext,
    changeWifi,
    isAwaitingResult,
    model,
)
