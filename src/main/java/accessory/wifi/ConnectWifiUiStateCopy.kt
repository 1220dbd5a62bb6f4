package accessory.wifi

/** Kotlin callers copy the Java ConnectWifiUiState by name: each argument defaults to the current value. */
fun ConnectWifiUiState.copy(
    password: String? = this.password,
    errorMessage: String? = this.errorMessage,
    message: String? = this.message,
    isProgress: Boolean = this.isProgress,
    isLoading: Boolean = this.isLoading,
    progressMessage: String? = this.progressMessage,
    showDisconnect: Boolean = this.showDisconnect,
    showConnectFail: Boolean = this.showConnectFail,
    changeWifi: Boolean = this.changeWifi,
): ConnectWifiUiState = ConnectWifiUiState(
    password,
    errorMessage,
    message,
    isProgress,
    isLoading,
    progressMessage,
    showDisconnect,
    showConnectFail,
    changeWifi,
)

/** The screen clears an error by name: hasError is the connect failure shown with the error's message. */
fun ConnectWifiUiState.copy(errorMessage: String?, hasError: Boolean): ConnectWifiUiState =
    copy(errorMessage = errorMessage, showConnectFail = hasError)
