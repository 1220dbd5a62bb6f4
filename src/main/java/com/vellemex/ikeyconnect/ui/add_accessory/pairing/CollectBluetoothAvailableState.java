/*
 * Coroutine body that runs once for each BluetoothReadiness value it receives and turns that value
 * into the isBluetoothAvailable flag of the view model's uiState. create builds a fresh instance
 * holding the value in bluetoothState, and invoke then runs invokeSuspend on it. invokeSuspend
 * writes the flag through a compare-and-set loop on the shared MutableStateFlow. The body has no
 * suspension point, so each value is handled to completion in one call.
 */
package com.vellemex.ikeyconnect.ui.add_accessory.pairing;

import app.ble.endpoint.BluetoothReadiness;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_accessory.pairing.PairingAccessoryViewModel$collectBluetoothAvailableState$1", f = "PairingAccessoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class CollectBluetoothAvailableState extends SuspendLambda implements Function2<Object, Object, Object> {
    // The value being handled. It is set only by create and is cast to BluetoothReadiness in
    // invokeSuspend, so create must run before invokeSuspend.
    public Object bluetoothState;
    public final PairingAccessoryViewModel viewModel;

    public CollectBluetoothAvailableState(PairingAccessoryViewModel pairingAccessoryViewModel,
                                          Continuation<? super CollectBluetoothAvailableState> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = pairingAccessoryViewModel;
    }

    // Returns a new instance that shares the view model and carries the given value, so each
    // received value runs on its own instance.
    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        CollectBluetoothAvailableState instance = new CollectBluetoothAvailableState(viewModel, (Continuation) continuation);
        instance.bluetoothState = object;
        return (Continuation<Unit>)(Continuation) instance;
    }

    // Casts the value to BluetoothReadiness before create, so a value of any other type fails here
    // with ClassCastException.
    @Override
    public final Object invoke(Object object, Object object2) {
        return ((CollectBluetoothAvailableState)(Object) create((BluetoothReadiness) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        BluetoothReadiness bt = (BluetoothReadiness) bluetoothState;
        // When location permission is missing, the flag is taken from the adapter's enabled
        // state.
        if (bt == BluetoothReadiness.LOCATION_PERMISSION_NOT_GRANTED) {
            PairingAccessoryViewModel pairingAccessoryViewModel = viewModel;
            while (true) {
                MutableStateFlow<PairingUiState> mutableStateFlow = pairingAccessoryViewModel.uiState;
                PairingUiState value = mutableStateFlow.getValue();
                PairingUiState pairingUiState = (PairingUiState) value;
                // Mask 2046 has every bit set except 1, so copy takes only the new
                // isBluetoothAvailable and keeps every other field of the current state, ignoring
                // the null arguments. If another writer changed uiState between getValue and
                // compareAndSet, the loop reads the state again and retries.
                if (mutableStateFlow.compareAndSet(value,
                        PairingUiState.copy(pairingUiState, pairingAccessoryViewModel.isBlueToothEnabledUseCase.isBluetoothEnabled(),
                                null, false, false, false, false, false, null, false, null, 2046))) {
                    return Unit.INSTANCE;
                }
            }
        }
        PairingAccessoryViewModel pairingAccessoryViewModel2 = viewModel;
        // This second update runs for every value except LOCATION_PERMISSION_NOT_GRANTED. Only
        // BLUETOOTH_NOT_AVAILABLE and BLUETOOTH_NOT_ENABLED give false. Every other value gives
        // true.
        while (true) {
            MutableStateFlow<PairingUiState> mutableStateFlow = pairingAccessoryViewModel2.uiState;
            PairingUiState value2 = mutableStateFlow.getValue();
            PairingUiState pairingUiState2 = (PairingUiState) value2;
            // Example: BLUETOOTH_NOT_ENABLED gives false, and the state is copied with only that
            // flag changed. A lost race retries the same way.
            if (mutableStateFlow.compareAndSet(value2,
                    PairingUiState.copy(pairingUiState2,
                            bt != BluetoothReadiness.BLUETOOTH_NOT_AVAILABLE && bt != BluetoothReadiness.BLUETOOTH_NOT_ENABLED,
                            null, false, false, false, false, false, null, false, null, 2046))) {
                return Unit.INSTANCE;
            }
        }
    }
}
