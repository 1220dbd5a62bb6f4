package com.vellemex.ikeyconnect.ui.settings.firmware_update

/** Kotlin callers copy the Java FirmwareUpdateUiState by name: each argument defaults to the current value. */
fun FirmwareUpdateUiState.copy(
    isLoading: Boolean = this.isLoading,
    isConnected: Boolean = this.isConnected,
    isBleDisconnect: Boolean = this.isBleDisconnect,
    showUpdateDialog: Boolean = this.showUpdateDialog,
    isBlueToothAvailable: Boolean = this.isBlueToothAvailable,
    connectionState: FirmwareUpdateUiState.FirmwareUpdateConnectionState? = this.connectionState,
    shouldShowBluetoothEnableDialog: Boolean = this.shouldShowBluetoothEnableDialog,
    progress: String? = this.progress,
    isOtaComplete: Boolean = this.isOtaComplete,
    showUpdateButton: Boolean = this.showUpdateButton,
    enableUpdateButton: Boolean = this.enableUpdateButton,
    message: String? = this.message,
    keepScreenOn: Boolean = this.keepScreenOn,
    bleOtaSuccess: Boolean = this.bleOtaSuccess,
): FirmwareUpdateUiState = FirmwareUpdateUiState(
    isLoading,
    isConnected,
    isBleDisconnect,
    showUpdateDialog,
    isBlueToothAvailable,
    connectionState,
    shouldShowBluetoothEnableDialog,
    progress,
    isOtaComplete,
    showUpdateButton,
    enableUpdateButton,
    message,
    keepScreenOn,
    bleOtaSuccess,
)

/**
 * The OTA check's names: its failure text is the state's message, and the update button is
 * showUpdateButton, enabled with it (nothing else enables it before an update starts). isIgnoreShow
 * (the offer is not the last version) is the negation of isOtaComplete, which hides the update
 * dialog's Start while the lock runs the last version (it starts true).
 */
fun FirmwareUpdateUiState.copy(
    upgradeFailedDialogContent: String? = this.message,
    isIgnoreShow: Boolean = !this.isOtaComplete,
    isUpdateBtnShow: Boolean = this.showUpdateButton,
): FirmwareUpdateUiState =
    copy(message = upgradeFailedDialogContent, showUpdateButton = isUpdateBtnShow, enableUpdateButton = isUpdateBtnShow, isOtaComplete = !isIgnoreShow)
