/*
 * Immutable snapshot of the pairing screen: Bluetooth availability, a connection phase, dialog and
 * navigation flags, loading and Wi-Fi flags, a message and a model string. Updates never change an
 * instance. Instead, copy$default builds a new one in which a bitmask picks which fields keep
 * their current value, and callers swap that instance into a state flow. equals, hashCode and
 * toString cover all twelve fields, so two separate snapshots with identical contents compare
 * equal.
 */
package com.vellemex.ikeyconnect.ui.add_lock.pairing;

import b4.r_2;

import p.h_2;

import qh.Intrinsics;

public final class PairingUiState {

    /**
     * Written by CollectBluetoothAvailableState through copy$default with mask 4094.
     */
    public final boolean isBlueToothAvailable;

    public final ConnectionState connectionState;

    public final boolean shouldShowBluetoothEnableDialog;

    public final boolean shouldShowExitDialog;

    public final boolean shouldShowNext;

    /**
     * Set true by SaveBleDeviceErrorHandler after it has cleared isLoading.
     */
    public final boolean shouldNavToNext;

    /**
     * Set true by SaveBleDeviceCollector and false by SaveBleDeviceErrorHandler.
     */
    public final boolean isLoading;

    public final boolean lockIsWifi;

    public final boolean changeWifi;

    public final String message;

    public final boolean isInit;

    public final String model;

    /**
     * connectionState, message and model are passed to Intrinsics.g before any field is set; the
     * other nine fields are plain booleans.
     */
    public PairingUiState(boolean isBlueToothAvailable, ConnectionState connectionState, boolean shouldShowBluetoothEnableDialog, boolean shouldShowExitDialog, boolean shouldShowNext, boolean shouldNavToNext, boolean isLoading, boolean lockIsWifi, boolean changeWifi, String message, boolean isInit, String model) {
        Intrinsics.g(connectionState, "connectionState");
        Intrinsics.g(message, "message");
        Intrinsics.g(model, "model");
        this.isBlueToothAvailable = isBlueToothAvailable;
        this.connectionState = connectionState;
        this.shouldShowBluetoothEnableDialog = shouldShowBluetoothEnableDialog;
        this.shouldShowExitDialog = shouldShowExitDialog;
        this.shouldShowNext = shouldShowNext;
        this.shouldNavToNext = shouldNavToNext;
        this.isLoading = isLoading;
        this.lockIsWifi = lockIsWifi;
        this.changeWifi = changeWifi;
        this.message = message;
        this.isInit = isInit;
        this.model = model;
    }

    public PairingUiState() {
        this(0);
    }

    /**
     * The int argument is ignored. The result has every flag false, connectionState set to None
     * and both strings empty.
     */
    public PairingUiState(int i10) {
        this(false, ConnectionState.None, false, false, false, false, false, false, false, "", false, "");
    }

    /**
     * Bit 1 is isBlueToothAvailable and each later field in declaration order doubles it, so 64 is
     * isLoading, 256 changeWifi, 512 message and 2048 model; 4095 keeps everything. Example: mask
     * 4031 is 4095 minus 64, so only isLoading takes the argument z15 and the rest are copied. The
     * coroutine bodies in this package pass null for connectionState, message and model while
     * keeping bits 2, 512 and 2048 set, so the current objects are reused.
     */
    public static PairingUiState copy$default(PairingUiState pairingUiState, boolean z10, ConnectionState connectionState, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16, String str, boolean z18, String str2, int i10) {
        // A set mask bit keeps the current value; changeWifi is reset to false otherwise.
        boolean isBlueToothAvailable = (i10 & 1) != 0 ? pairingUiState.isBlueToothAvailable : z10;
        ConnectionState state = (i10 & 2) != 0 ? pairingUiState.connectionState : connectionState;
        boolean shouldShowBluetoothEnableDialog = (i10 & 4) != 0 ? pairingUiState.shouldShowBluetoothEnableDialog : z11;
        boolean shouldShowExitDialog = (i10 & 8) != 0 ? pairingUiState.shouldShowExitDialog : z12;
        boolean shouldShowNext = (i10 & 16) != 0 ? pairingUiState.shouldShowNext : z13;
        boolean shouldNavToNext = (i10 & 32) != 0 ? pairingUiState.shouldNavToNext : z14;
        boolean isLoading = (i10 & 64) != 0 ? pairingUiState.isLoading : z15;
        boolean lockIsWifi = (i10 & 128) != 0 ? pairingUiState.lockIsWifi : z16;
        boolean changeWifi = (i10 & 256) != 0 ? pairingUiState.changeWifi : false;
        String message = (i10 & 512) != 0 ? pairingUiState.message : str;
        boolean isInit = (i10 & 1024) != 0 ? pairingUiState.isInit : z18;
        String model = (i10 & 2048) != 0 ? pairingUiState.model : str2;
        Intrinsics.g(state, "connectionState");
        Intrinsics.g(message, "message");
        Intrinsics.g(model, "model");
        return new PairingUiState(isBlueToothAvailable, state, shouldShowBluetoothEnableDialog, shouldShowExitDialog, shouldShowNext, shouldNavToNext, isLoading, lockIsWifi, changeWifi, message, isInit, model);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairingUiState)) {
            return false;
        }
        PairingUiState pairingUiState = (PairingUiState) other;
        if (this.isBlueToothAvailable != pairingUiState.isBlueToothAvailable) {
            return false;
        }
        // connectionState is an enum, so comparing references is the same as comparing values.
        if (this.connectionState != pairingUiState.connectionState) {
            return false;
        }
        if (this.shouldShowBluetoothEnableDialog != pairingUiState.shouldShowBluetoothEnableDialog) {
            return false;
        }
        if (this.shouldShowExitDialog != pairingUiState.shouldShowExitDialog) {
            return false;
        }
        if (this.shouldShowNext != pairingUiState.shouldShowNext) {
            return false;
        }
        if (this.shouldNavToNext != pairingUiState.shouldNavToNext) {
            return false;
        }
        if (this.isLoading != pairingUiState.isLoading) {
            return false;
        }
        if (this.lockIsWifi != pairingUiState.lockIsWifi) {
            return false;
        }
        if (this.changeWifi != pairingUiState.changeWifi) {
            return false;
        }
        // The two strings are compared by content, not by identity.
        if (!Intrinsics.areEqual(this.message, pairingUiState.message)) {
            return false;
        }
        if (this.isInit != pairingUiState.isInit) {
            return false;
        }
        return Intrinsics.areEqual(this.model, pairingUiState.model);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, and booleans count as 1 or 0.
        int i10 = 1;
        int i11 = this.isBlueToothAvailable ? 1 : 0;
        int hashCode = (this.connectionState.hashCode() + (i11 * 31)) * 31;
        int i12 = this.shouldShowBluetoothEnableDialog ? 1 : 0;
        int i13 = (hashCode + i12) * 31;
        int i14 = this.shouldShowExitDialog ? 1 : 0;
        int i15 = (i13 + i14) * 31;
        int i16 = this.shouldShowNext ? 1 : 0;
        int i17 = (i15 + i16) * 31;
        int i18 = this.shouldNavToNext ? 1 : 0;
        int i19 = (i17 + i18) * 31;
        int i20 = this.isLoading ? 1 : 0;
        int i21 = (i19 + i20) * 31;
        int i22 = this.lockIsWifi ? 1 : 0;
        int i23 = (i21 + i22) * 31;
        int i24 = this.changeWifi ? 1 : 0;
        int a10 = r_2.a(this.message, (i23 + i24) * 31, 31);
        boolean z18 = this.isInit;
        // i10 starts at 1 and drops to 0 when isInit is false, so it ends as the 0 or 1 of isInit.
        if (!z18) {
            i10 = z18 ? 1 : 0;
        }
        return this.model.hashCode() + ((a10 + i10) * 31);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order as name=value pairs, ending with model.
        StringBuilder r10 = new StringBuilder("PairingUiState(isBlueToothAvailable=");
        r10.append(this.isBlueToothAvailable);
        r10.append(", connectionState=");
        r10.append(this.connectionState);
        r10.append(", shouldShowBluetoothEnableDialog=");
        r10.append(this.shouldShowBluetoothEnableDialog);
        r10.append(", shouldShowExitDialog=");
        r10.append(this.shouldShowExitDialog);
        r10.append(", shouldShowNext=");
        r10.append(this.shouldShowNext);
        r10.append(", shouldNavToNext=");
        r10.append(this.shouldNavToNext);
        r10.append(", isLoading=");
        r10.append(this.isLoading);
        r10.append(", lockIsWifi=");
        r10.append(this.lockIsWifi);
        r10.append(", changeWifi=");
        r10.append(this.changeWifi);
        r10.append(", message=");
        r10.append(this.message);
        r10.append(", isInit=");
        r10.append(this.isInit);
        r10.append(", model=");
        return h_2.a(r10, this.model, ")");
    }

    /**
     * The connection phase shown by the pairing screen; a default PairingUiState starts at None.
     */
    public enum ConnectionState {
        None,
        Processing,
        Error,
        Done
    }
}
