package com.vellemex.ikeyconnect.ui.add_lock.pairing

/** Kotlin callers copy the Java PairingUiState by name: each argument defaults to the current value. */
fun PairingUiState.copy(
    isBlueToothAvailable: Boolean = this.isBlueToothAvailable,
    connectionState: PairingUiState.ConnectionState? = this.connectionState,
    shouldShowBluetoothEnableDialog: Boolean = this.shouldShowBluetoothEnableDialog,
    shouldShowExitDialog: Boolean = this.shouldShowExitDialog,
    shouldShowNext: Boolean = this.shouldShowNext,
    shouldNavToNext: Boolean = this.shouldNavToNext,
    isLoading: Boolean = this.isLoading,
    lockIsWifi: Boolean = this.lockIsWifi,
    changeWifi: Boolean = this.changeWifi,
    message: String? = this.message,
    isInit: Boolean = this.isInit,
    model: String? = this.model,
): PairingUiState = PairingUiState(
    isBlueToothAvailable,
    connectionState,
    shouldShowBluetoothEnableDialog,
    shouldShowExitDialog,
    shouldShowNext,
    shouldNavToNext,
    isLoading,
    lockIsWifi,
    changeWifi,
    message,
    isInit,
    model,
)
