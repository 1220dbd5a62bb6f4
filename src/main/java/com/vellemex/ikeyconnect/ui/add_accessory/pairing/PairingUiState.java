/*
 * Immutable snapshot of the pairing screen: Bluetooth availability, connection progress, dialog
 * and navigation flags, loading, a message and the lock model. Writers never change an instance;
 * they build a new one with copy, whose bit mask chooses which fields keep the source value, and
 * publish it through a MutableStateFlow. equals and hashCode cover all eleven fields, so two
 * states with equal fields count as the same value.
 */
package com.vellemex.ikeyconnect.ui.add_accessory.pairing;

import hashing.HashCombiner;

import text.FieldFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class PairingUiState {
    public final boolean isBluetoothAvailable;
    public final ConnectionState connectionState;
    public final boolean shouldShowBluetoothEnableDialog;
    public final boolean shouldShowExitDialog;
    public final boolean shouldShowNext;
    public final boolean shouldNavToNext;
    public final boolean isLoading;
    public final boolean lockIsWifi;
    public final String message;
    public final boolean isInit;
    public final String model;

    /**
     * Progress of the pairing attempt. InitV3Coroutine sets it to Processing.
     */
    public enum ConnectionState {
        None,
        Processing,
        Error,
        Done
    }

    public PairingUiState() {
        this(0);
    }

    /**
     * defaultsMask is not read. Every call gives false flags, connection state None, and an empty
     * message and model.
     */
    public PairingUiState(int defaultsMask) {
        this(false, ConnectionState.None, false, false, false, false, false, false, "", false, "");
    }

    /**
     * connectionState, message and model must be non-null or the constructor throws. The booleans
     * have no constraint.
     */
    public PairingUiState(boolean isBluetoothAvailable, ConnectionState connectionState,
                          boolean shouldShowBluetoothEnableDialog, boolean shouldShowExitDialog, boolean shouldShowNext,
                          boolean shouldNavToNext, boolean isLoading, boolean lockIsWifi,
                          String message, boolean isInit, String model) {

        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(model, "model");

        this.isBluetoothAvailable = isBluetoothAvailable;
        this.connectionState = connectionState;
        this.shouldShowBluetoothEnableDialog = shouldShowBluetoothEnableDialog;
        this.shouldShowExitDialog = shouldShowExitDialog;
        this.shouldShowNext = shouldShowNext;
        this.shouldNavToNext = shouldNavToNext;
        this.isLoading = isLoading;
        this.lockIsWifi = lockIsWifi;
        this.message = message;
        this.isInit = isInit;
        this.model = model;
    }

    /**
     * Builds a new state from source and the arguments. For each field, a set mask bit keeps the
     * source value and a clear bit takes the argument. The null checks run after this choice, so
     * null arguments are accepted wherever their bit is set, as in the calls that pass mask 2046.
     */
    public static PairingUiState copy(PairingUiState source,
                                      boolean isBluetoothAvailable, ConnectionState connectionState,
                                      boolean shouldShowBluetoothEnableDialog, boolean shouldShowExitDialog,
                                      boolean shouldShowNext, boolean shouldNavToNext,
                                      boolean lockIsWifi,
                                      String message, boolean isInit, String model, int mask) {

        // Bits in field order: 1 isBluetoothAvailable, 2 connectionState, 4 Bluetooth dialog, 8
        // exit dialog, 16 showNext, 32 navToNext, 64 isLoading, 128 lockIsWifi, 256 message, 512
        // isInit, 1024 model. Example: mask 509 leaves 2, 512 and 1024 clear, so only those three
        // fields come from the arguments.
        boolean isBtAvailable = (mask & 1) != 0 ? source.isBluetoothAvailable : isBluetoothAvailable;
        ConnectionState connState = (mask & 2) != 0 ? source.connectionState : connectionState;

        boolean showBtDialog = (mask & 4) != 0 ? source.shouldShowBluetoothEnableDialog : shouldShowBluetoothEnableDialog;
        boolean showExitDialog = (mask & 8) != 0 ? source.shouldShowExitDialog : shouldShowExitDialog;

        boolean showNext = (mask & 16) != 0 ? source.shouldShowNext : shouldShowNext;
        boolean navToNext = (mask & 32) != 0 ? source.shouldNavToNext : shouldNavToNext;

        // There is no isLoading argument. With bit 64 clear the result is false; with it set, the
        // source value is kept.
        boolean loading = (mask & 64) != 0 ? source.isLoading : false;
        boolean wifiLock = (mask & 128) != 0 ? source.lockIsWifi : lockIsWifi;

        String msg = (mask & 256) != 0 ? source.message : message;
        boolean initFlag = (mask & 512) != 0 ? source.isInit : isInit;

        String modelStr = (mask & 1024) != 0 ? source.model : model;

        // Null checks
        Intrinsics.checkNotNullParameter(connState, "connectionState");
        Intrinsics.checkNotNullParameter(msg, "message");
        Intrinsics.checkNotNullParameter(modelStr, "model");

        return new PairingUiState(
                isBtAvailable, connState, showBtDialog, showExitDialog,
                showNext, navToNext, loading, wifiLock,
                msg, initFlag, modelStr
        );
    }


    /**
     * Compares every field in declaration order and returns false at the first difference. The
     * strings are compared with Intrinsics.areEqual and the enum by identity.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PairingUiState)) {
            return false;
        }
        PairingUiState pairingUiState = (PairingUiState) object;
        boolean z = pairingUiState.isBluetoothAvailable;
        if (isBluetoothAvailable != z) {
            return false;
        }
        if (connectionState != pairingUiState.connectionState) {
            return false;
        }
        if (shouldShowBluetoothEnableDialog != pairingUiState.shouldShowBluetoothEnableDialog) {
            return false;
        }
        if (shouldShowExitDialog != pairingUiState.shouldShowExitDialog) {
            return false;
        }
        if (shouldShowNext != pairingUiState.shouldShowNext) {
            return false;
        }
        if (shouldNavToNext != pairingUiState.shouldNavToNext) {
            return false;
        }
        if (isLoading != pairingUiState.isLoading) {
            return false;
        }
        if (lockIsWifi != pairingUiState.lockIsWifi) {
            return false;
        }
        if (!Intrinsics.areEqual(message, pairingUiState.message)) {
            return false;
        }
        if (isInit != pairingUiState.isInit) {
            return false;
        }
        if (!Intrinsics.areEqual(model, pairingUiState.model)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order, multiplying the running value by 31 between fields,
     * with each boolean adding 1 or 0. Example: isBluetoothAvailable true gives 31, then the enum
     * hash is added and the sum is multiplied by 31. message enters through HashCombiner.combine,
     * and model's hash is added last with no further multiply.
     */
    @Override
    public final int hashCode() {
        int n = isBluetoothAvailable ? 1 : 0;
        int hashCode = (connectionState.hashCode() + ((n != 0 ? 1 : n) * 31)) * 31;
        int n2 = shouldShowBluetoothEnableDialog ? 1 : 0;
        int n3 = (hashCode + (n2 != 0 ? 1 : n2)) * 31;
        int n4 = shouldShowExitDialog ? 1 : 0;
        int n5 = (n3 + (n4 != 0 ? 1 : n4)) * 31;
        int n6 = shouldShowNext ? 1 : 0;
        int n7 = (n5 + (n6 != 0 ? 1 : n6)) * 31;
        int n8 = shouldNavToNext ? 1 : 0;
        int n9 = (n7 + (n8 != 0 ? 1 : n8)) * 31;
        int n10 = isLoading ? 1 : 0;
        int n11 = (n9 + (n10 != 0 ? 1 : n10)) * 31;
        int n12 = lockIsWifi ? 1 : 0;
        int n13 = (n11 + (n12 != 0 ? 1 : n12)) * 31;
        int n14 = HashCombiner.combine(this.message, n13, 31);
        int n15 = isInit ? 1 : 0;
        int hashCode2 = (n14 + (n15 != 0 ? 1 : n15)) * 31;
        return this.model.hashCode() + hashCode2;
    }

    /**
     * Lists all eleven fields in declaration order. FieldFormatter.concat receives the model and
     * the closing parenthesis and returns the finished text.
     */
    @Override
    public final String toString() {
        StringBuilder sb_ = new StringBuilder("PairingUiState(isBlueToothAvailable=");
        sb_.append(isBluetoothAvailable);
        sb_.append(", connectionState=");
        sb_.append(connectionState);
        sb_.append(", shouldShowBluetoothEnableDialog=");
        sb_.append(shouldShowBluetoothEnableDialog);
        sb_.append(", shouldShowExitDialog=");
        sb_.append(shouldShowExitDialog);
        sb_.append(", shouldShowNext=");
        sb_.append(shouldShowNext);
        sb_.append(", shouldNavToNext=");
        sb_.append(shouldNavToNext);
        sb_.append(", isLoading=");
        sb_.append(isLoading);
        sb_.append(", lockIsWifi=");
        sb_.append(lockIsWifi);
        sb_.append(", message=");
        sb_.append(message);
        sb_.append(", isInit=");
        sb_.append(isInit);
        sb_.append(", model=");
        return FieldFormatter.concat(sb_, model, ")");
    }
}
