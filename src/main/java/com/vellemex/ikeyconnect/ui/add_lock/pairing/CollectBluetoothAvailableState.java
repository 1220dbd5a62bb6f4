/*
 * Coroutine body that reacts to one BluetoothReadiness value by updating isBlueToothAvailable in
 * the pairing view model's uiState. For a missing location permission it asks bluetoothManager
 * whether the adapter is enabled. For any other value it derives the flag from the readiness value
 * itself. Each update is a read, copy and compareAndSet loop, and the body has no suspension
 * points, so it completes in one call.
 */
package com.vellemex.ikeyconnect.ui.add_lock.pairing;

import app.ble.endpoint.BluetoothReadiness;

import app.shared.o0_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jh.DebugMetadata;
import jh.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel$collectBluetoothAvailableState$1", f = "PairingViewModel.kt", l = {}, m = "invokeSuspend")
public final class CollectBluetoothAvailableState extends SuspendLambda implements Function2 {

    // Holds the readiness value handed to create; invokeSuspend reads it back as a
    // BluetoothReadiness.
    public Object permissionState;

    public final PairingViewModel viewModel;

    public CollectBluetoothAvailableState(PairingViewModel pairingViewModel, Continuation<? super CollectBluetoothAvailableState> completion) {
        super(2, (Continuation) completion);
        this.viewModel = pairingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        CollectBluetoothAvailableState collectBluetoothAvailableState = new CollectBluetoothAvailableState(this.viewModel, (Continuation) completion);
        collectBluetoothAvailableState.permissionState = obj;
        return (Continuation) collectBluetoothAvailableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is made for each value, so separate invocations never share
        // permissionState.
        return ((CollectBluetoothAvailableState) create((BluetoothReadiness) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PairingUiState value;
        PairingUiState value2;
        PairingUiState pairingUiState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(obj);
        BluetoothReadiness bluetoothReadiness = (BluetoothReadiness) this.permissionState;
        if (bluetoothReadiness == BluetoothReadiness.LOCATION_PERMISSION_NOT_GRANTED) {
            PairingViewModel pairingViewModel = this.viewModel;
            // The loop rereads the current state and retries if another writer replaced it between
            // the read and compareAndSet, so no concurrent update is lost. Mask 4094 clears only
            // the lowest bit, so of the twelve fields only isBlueToothAvailable takes the new
            // value.
            do {
                value2 = (PairingUiState) pairingViewModel.uiState.getValue();
                pairingUiState = value2;
            } while (!pairingViewModel.uiState.compareAndSet(value2, PairingUiState.copy$default(pairingUiState, pairingViewModel.bluetoothManager.isBluetoothEnabled(), null, false, false, false, false, false, false, null, false, null, 4094)));
        }
        // This update runs for every readiness value except LOCATION_PERMISSION_NOT_GRANTED, whose
        // flag is taken from the adapter above. It is false only for BLUETOOTH_NOT_AVAILABLE or
        // BLUETOOTH_NOT_ENABLED and true for any other value.
        PairingViewModel pairingViewModel2 = this.viewModel;
        // Example: BLUETOOTH_NOT_ENABLED gives false while every other field is kept, including
        // changeWifi, because bit 256 is set in the mask.
        if (bluetoothReadiness != BluetoothReadiness.LOCATION_PERMISSION_NOT_GRANTED) {
            do {
                value = (PairingUiState) pairingViewModel2.uiState.getValue();
            } while (!pairingViewModel2.uiState.compareAndSet(value, PairingUiState.copy$default(value, (bluetoothReadiness == BluetoothReadiness.BLUETOOTH_NOT_AVAILABLE || bluetoothReadiness == BluetoothReadiness.BLUETOOTH_NOT_ENABLED) ? false : true, null, false, false, false, false, false, false, null, false, null, 4094)));
        }
        return Unit.INSTANCE;
    }
}
