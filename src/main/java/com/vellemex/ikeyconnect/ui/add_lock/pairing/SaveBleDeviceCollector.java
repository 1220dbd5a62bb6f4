/*
 * Coroutine body that marks the pairing view model as loading. It discards the flow collector it
 * receives and sets isLoading to true in uiState, leaving every other field unchanged. It has no
 * suspension points and finishes in one call.
 */
package com.vellemex.ikeyconnect.ui.add_lock.pairing;

import app.shared.o0_2;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jh.DebugMetadata;
import jh.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel$saveBLEDevice$8", f = "PairingViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveBleDeviceCollector extends SuspendLambda implements Function2 {

    public final PairingViewModel viewModel;

    public SaveBleDeviceCollector(PairingViewModel pairingViewModel, Continuation<? super SaveBleDeviceCollector> completion) {
        super(2, (Continuation) completion);
        this.viewModel = pairingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        // The collector argument is not stored, since the body never uses it.
        return (Continuation) new SaveBleDeviceCollector(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBleDeviceCollector) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PairingUiState value2;
        PairingUiState pairingUiState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(obj);
        PairingViewModel pairingViewModel = this.viewModel;
        // Mask 4031 clears only bit 64, so only isLoading is replaced. The loop retries when
        // another writer changes uiState between getValue and compareAndSet, so a concurrent
        // update is not overwritten.
        do {
            value2 = (PairingUiState) pairingViewModel.uiState.getValue();
            pairingUiState = value2;
        } while (!pairingViewModel.uiState.compareAndSet(value2, PairingUiState.copy$default(pairingUiState, false, null, false, false, false, false, true, false, null, false, null, 4031)));
        return Unit.INSTANCE;
    }
}
