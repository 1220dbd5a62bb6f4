/*
 * Coroutine body that loads the lock for a given uuid into the view model and moves the pairing
 * state into progress for that lock's model. It resolves the lock once through lockProvider and
 * stores it in the shared currentLock field. It then updates uiState with a compare-and-set loop
 * that reads currentLock back, so the store must come first. There is no suspension point, so it
 * finishes in one call.
 */
package com.vellemex.ikeyconnect.ui.add_accessory.pairing;

import app.accessory.AllLock;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_accessory.pairing.PairingAccessoryViewModel$initV3$1", f = "PairingAccessoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitV3Coroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PairingAccessoryViewModel viewModel;
    // Key passed to lockProvider.getLockByUuid, kept so that create can copy it into each new
    // instance.
    public final String uuid;

    public InitV3Coroutine(PairingAccessoryViewModel pairingAccessoryViewModel, String str,
                           Continuation<? super InitV3Coroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = pairingAccessoryViewModel;
        this.uuid = str;
    }

    // The scope argument is not read. The new instance copies only viewModel and uuid.
    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation) new InitV3Coroutine(viewModel, uuid,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((InitV3Coroutine)(Object) create((CoroutineScope) object,
                (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // Overwrites any previous currentLock with whatever the lookup returns.
        viewModel.currentLock = viewModel.lockProvider.getLockByUuid(uuid);
        PairingAccessoryViewModel pairingAccessoryViewModel = viewModel;
        while (true) {
            MutableStateFlow<PairingUiState> mutableStateFlow =
                    pairingAccessoryViewModel.uiState;
            PairingUiState value = mutableStateFlow.getValue();
            PairingUiState pairingUiState = (PairingUiState) value;
            PairingUiState.ConnectionState connectionState =
                    PairingUiState.ConnectionState.Processing;
            AllLock lock = pairingAccessoryViewModel.currentLock;
            String writeId4 = lock != null ? lock.requireState().model : null;
            // A null lock or a null model throws here, before uiState is changed.
            Intrinsics.checkNotNull(writeId4);
            // Mask 509 leaves bits 2, 512 and 1024 clear, so the result gets connectionState
            // Processing, isInit false and the model from the lock, and keeps every other field. A
            // lost race retries.
            if (mutableStateFlow.compareAndSet(value, PairingUiState.copy(pairingUiState, false, connectionState, false,
                    false, false, false, false, null, false, writeId4, 509))) {
                return Unit.INSTANCE;
            }
        }
    }
}
