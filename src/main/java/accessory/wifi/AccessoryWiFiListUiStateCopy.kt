package accessory.wifi

/** Kotlin callers copy the Java AccessoryWiFiListUiState by name: each argument defaults to the current value. */
fun AccessoryWiFiListUiState.copy(
    wifiList: List<WifiInfo>? = this.wifiList,
    isScanning: Boolean = this.isScanning,
    showDisconnect: Boolean = this.showDisconnect,
    shouldShowExitDialog: Boolean = this.shouldShowExitDialog,
    isLoading: Boolean = this.isLoading,
    skipToNext: Boolean = this.skipToNext,
    changeWifi: Boolean = this.changeWifi,
    isWifiSelected: Boolean = this.isWifiSelected,
    model: String? = this.model,
): AccessoryWiFiListUiState = AccessoryWiFiListUiState(
    wifiList,
    isScanning,
    showDisconnect,
    shouldShowExitDialog,
    isLoading,
    skipToNext,
    changeWifi,
    isWifiSelected,
    model,
)
