package com.vellemex.ikeyconnect.ui.add_accessory.pairing

/** Kotlin callers copy the Java PairingUiState by name: each argument defaults to the current value. */
fun PairingUiState.copy(
    isBluetoothAvailable: Boolean = this.isBluetoothAvailable,
    connectionState: PairingUiState.ConnectionState? = this.connectionState,
    shouldShowBluetoothEnableDialog: Boolean = this.shouldShowBluetoothEnableDialog,
    shouldShowExitDialog: Boolean = this.shouldShowExitDialog,
    shouldShowNext: Boolean = this.shouldShowNext,
    shouldNavToNext: Boolean = this.shouldNavToNext,
    isLoading: Boolean = this.isLoading,
    lockIsWifi: Boolean = this.lockIsWifi,
    message: String? = this.message,
    isInit: Boolean = this.isInit,
    model: String? = this.model,
): PairingUiState = PairingUiState(
    isBluetoothAvailable,
    connectionState,
    shouldShowBluetoothEnableDialog,
    shouldShowExitDialog,
    shouldShowNext,
    shouldNavToNext,
    isLoading,
    lockIsWifi,
    message,
    isInit,
    model,
)
