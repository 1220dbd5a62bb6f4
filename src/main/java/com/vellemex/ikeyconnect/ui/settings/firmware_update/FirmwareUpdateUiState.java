package com.vellemex.ikeyconnect.ui.settings.firmware_update;

import b4.r_2;

import qh.Intrinsics;

/**
 * The immutable state of the firmware update screen, held in FirmwareUpdateViewModel's uiState
 * flow and read by the top bar composables. Updates never change an instance: copy$default builds
 * a new one, taking each field from the old state or from an argument according to a bit mask.
 * equals and hashCode cover all fourteen fields. This matters because the flow's compareAndSet
 * compares states with equals.
 */
public final class FirmwareUpdateUiState {
    public final boolean bleOtaSuccess;
    public final FirmwareUpdateConnectionState connectionState;
    /**
     * Read both for the label colour in FirmwareUpdateTopBarContent and by
     * FirmwareUpdateDismissAction to decide whether a click calls onConfirm.
     */
    public final boolean enableUpdateButton;
    public final boolean isBleDisconnect;
    public final boolean isBlueToothAvailable;
    /**
     * Set to false by FirmwareUpdateCollectMqttState on Disconnected or ConnectionLost; it is true
     * in the default state.
     */
    public final boolean isConnected;
    public final boolean isLoading;
    public final boolean isOtaComplete;
    public final boolean keepScreenOn;
    public final String message;
    public final String progress;
    public final boolean shouldShowBluetoothEnableDialog;
    /**
     * When false, FirmwareUpdateTopBarContent adds no update label at all.
     */
    public final boolean showUpdateButton;
    public final boolean showUpdateDialog;

    /**
     * Four connection stages; the default state starts at None.
     */
    public enum FirmwareUpdateConnectionState {
        None,
        Processing,
        Error,
        Done
    }

    /**
     * The no-argument constructor and the int constructor yield the same defaults: isConnected and
     * isOtaComplete true, connectionState None, and every other boolean false.
     */
    public FirmwareUpdateUiState() {
        this(0);
    }

    public FirmwareUpdateUiState(int i) {
        this(false, true, false, false, false, FirmwareUpdateConnectionState.None, false, "", true, false, false, "", false, false);
    }

    /**
     * The argument order here matches the copy$default mask bits, from 1 for isLoading up to 8192
     * for bleOtaSuccess, doubling at each step.
     */
    public FirmwareUpdateUiState(boolean isLoading, boolean isConnected, boolean isBleDisconnect, boolean showUpdateDialog, boolean isBlueToothAvailable, FirmwareUpdateConnectionState connectionState, boolean shouldShowBluetoothEnableDialog, String progress, boolean isOtaComplete, boolean showUpdateButton, boolean enableUpdateButton, String message, boolean keepScreenOn, boolean bleOtaSuccess) {
        Intrinsics.g(connectionState, "connectionState");
        Intrinsics.g(progress, "progress");
        Intrinsics.g(message, "message");
        this.isLoading = isLoading;
        this.isConnected = isConnected;
        this.isBleDisconnect = isBleDisconnect;
        this.showUpdateDialog = showUpdateDialog;
        this.isBlueToothAvailable = isBlueToothAvailable;
        this.connectionState = connectionState;
        this.shouldShowBluetoothEnableDialog = shouldShowBluetoothEnableDialog;
        this.progress = progress;
        this.isOtaComplete = isOtaComplete;
        this.showUpdateButton = showUpdateButton;
        this.enableUpdateButton = enableUpdateButton;
        this.message = message;
        this.keepScreenOn = keepScreenOn;
        this.bleOtaSuccess = bleOtaSuccess;
    }

    // Fields whose bit is set in mask are taken from the given state; isConnected, connectionState and
    // bleOtaSuccess fall back to false/null otherwise.
    public static FirmwareUpdateUiState copy$default(FirmwareUpdateUiState firmwareUpdateUiState, boolean isLoading, boolean isBleDisconnect, boolean showUpdateDialog, boolean isBlueToothAvailable, boolean shouldShowBluetoothEnableDialog, String progress, boolean isOtaComplete, boolean showUpdateButton, boolean enableUpdateButton, String message, boolean keepScreenOn, int mask) {
        // A set bit keeps the old value and a clear bit takes the argument. For example, mask
        // 16381 is 16383 minus 2, so every field is kept except isConnected, which becomes false
        // because it has no parameter. Mask 16383 yields a copy with the same values.
        boolean newIsLoading = (mask & 1) != 0 ? firmwareUpdateUiState.isLoading : isLoading;
        boolean newIsConnected = (mask & 2) != 0 ? firmwareUpdateUiState.isConnected : false;
        boolean newIsBleDisconnect = (mask & 4) != 0 ? firmwareUpdateUiState.isBleDisconnect : isBleDisconnect;
        boolean newShowUpdateDialog = (mask & 8) != 0 ? firmwareUpdateUiState.showUpdateDialog : showUpdateDialog;
        boolean newIsBlueToothAvailable = (mask & 16) != 0 ? firmwareUpdateUiState.isBlueToothAvailable : isBlueToothAvailable;
        FirmwareUpdateConnectionState newConnectionState = (mask & 32) != 0 ? firmwareUpdateUiState.connectionState : null;
        boolean newShouldShowBluetoothEnableDialog = (mask & 64) != 0 ? firmwareUpdateUiState.shouldShowBluetoothEnableDialog : shouldShowBluetoothEnableDialog;
        String newProgress = (mask & 128) != 0 ? firmwareUpdateUiState.progress : progress;
        boolean newIsOtaComplete = (mask & 256) != 0 ? firmwareUpdateUiState.isOtaComplete : isOtaComplete;
        boolean newShowUpdateButton = (mask & 512) != 0 ? firmwareUpdateUiState.showUpdateButton : showUpdateButton;
        boolean newEnableUpdateButton = (mask & 1024) != 0 ? firmwareUpdateUiState.enableUpdateButton : enableUpdateButton;
        String newMessage = (mask & 2048) != 0 ? firmwareUpdateUiState.message : message;
        boolean newKeepScreenOn = (mask & 4096) != 0 ? firmwareUpdateUiState.keepScreenOn : keepScreenOn;
        boolean newBleOtaSuccess = (mask & 8192) != 0 ? firmwareUpdateUiState.bleOtaSuccess : false;
        firmwareUpdateUiState.getClass();
        Intrinsics.g(newConnectionState, "connectionState");
        Intrinsics.g(newProgress, "progress");
        Intrinsics.g(newMessage, "message");
        // Always returns a new instance, even when every bit is set and the result equals the
        // source.
        return new FirmwareUpdateUiState(newIsLoading, newIsConnected, newIsBleDisconnect, newShowUpdateDialog, newIsBlueToothAvailable, newConnectionState, newShouldShowBluetoothEnableDialog, newProgress, newIsOtaComplete, newShowUpdateButton, newEnableUpdateButton, newMessage, newKeepScreenOn, newBleOtaSuccess);
    }

    /**
     * Compares field by field: booleans and the enum with ==, and the two strings through
     * Intrinsics.b. Any single differing field makes the states unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirmwareUpdateUiState)) {
            return false;
        }
        FirmwareUpdateUiState firmwareUpdateUiState = (FirmwareUpdateUiState) obj;
        return this.isLoading == firmwareUpdateUiState.isLoading && this.isConnected == firmwareUpdateUiState.isConnected && this.isBleDisconnect == firmwareUpdateUiState.isBleDisconnect && this.showUpdateDialog == firmwareUpdateUiState.showUpdateDialog && this.isBlueToothAvailable == firmwareUpdateUiState.isBlueToothAvailable && this.connectionState == firmwareUpdateUiState.connectionState && this.shouldShowBluetoothEnableDialog == firmwareUpdateUiState.shouldShowBluetoothEnableDialog && Intrinsics.b(this.progress, firmwareUpdateUiState.progress) && this.isOtaComplete == firmwareUpdateUiState.isOtaComplete && this.showUpdateButton == firmwareUpdateUiState.showUpdateButton && this.enableUpdateButton == firmwareUpdateUiState.enableUpdateButton && Intrinsics.b(this.message, firmwareUpdateUiState.message) && this.keepScreenOn == firmwareUpdateUiState.keepScreenOn && this.bleOtaSuccess == firmwareUpdateUiState.bleOtaSuccess;
    }

    /**
     * Folds the fields in constructor order, multiplying the running total by 31 after each one. A
     * boolean adds 1 or 0 and the enum adds its hashCode. For example, isLoading true and
     * isConnected false give 31 after the first step and 961 after the second.
     */
    public int hashCode() {
        int result = (this.isLoading ? 1 : 0) * 31;
        result = (result + (this.isConnected ? 1 : 0)) * 31;
        result = (result + (this.isBleDisconnect ? 1 : 0)) * 31;
        result = (result + (this.showUpdateDialog ? 1 : 0)) * 31;
        result = (result + (this.isBlueToothAvailable ? 1 : 0)) * 31;
        result = (this.connectionState.hashCode() + result) * 31;
        // r_2.a receives progress together with the total after shouldShowBluetoothEnableDialog
        // has been added and multiplied by 31; message is handled the same way further down.
        result = r_2.a(this.progress, (result + (this.shouldShowBluetoothEnableDialog ? 1 : 0)) * 31, 31);
        result = (result + (this.isOtaComplete ? 1 : 0)) * 31;
        result = (result + (this.showUpdateButton ? 1 : 0)) * 31;
        result = r_2.a(this.message, (result + (this.enableUpdateButton ? 1 : 0)) * 31, 31);
        result = (result + (this.keepScreenOn ? 1 : 0)) * 31;
        return result + (this.bleOtaSuccess ? 1 : 0);
    }

    /**
     * Lists all fourteen fields in constructor order. For example, the default state starts
     * "FirmwareUpdateUiState(isLoading=false, isConnected=true" and ends with
     * "bleOtaSuccess=false)".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("FirmwareUpdateUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", isConnected=");
        sb.append(this.isConnected);
        sb.append(", isBleDisconnect=");
        sb.append(this.isBleDisconnect);
        sb.append(", showUpdateDialog=");
        sb.append(this.showUpdateDialog);
        sb.append(", isBlueToothAvailable=");
        sb.append(this.isBlueToothAvailable);
        sb.append(", connectionState=");
        sb.append(this.connectionState);
        sb.append(", shouldShowBluetoothEnableDialog=");
        sb.append(this.shouldShowBluetoothEnableDialog);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", isOtaComplete=");
        sb.append(this.isOtaComplete);
        sb.append(", showUpdateButton=");
        sb.append(this.showUpdateButton);
        sb.append(", enableUpdateButton=");
        sb.append(this.enableUpdateButton);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", keepScreenOn=");
        sb.append(this.keepScreenOn);
        sb.append(", bleOtaSuccess=");
        sb.append(this.bleOtaSuccess);
        sb.append(')');
        return sb.toString();
    }
}
