/*
 * Coroutine body that receives three arguments but uses only the third, the continuation. It
 * clears isLoading, then sets shouldNavToNext, and finally calls reportError on the pairing view
 * model. Each flag is written by its own compare-and-set loop, so observers of uiState can see
 * loading cleared before the navigation flag is raised.
 */
package com.vellemex.ikeyconnect.ui.add_lock.pairing;

import app.shared.o0_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jh.DebugMetadata;
import jh.SuspendLambda;

import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel$saveBLEDevice$9", f = "PairingViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveBleDeviceErrorHandler extends SuspendLambda implements Function3 {

    public final PairingViewModel viewModel;

    public SaveBleDeviceErrorHandler(PairingViewModel pairingViewModel, Continuation<? super SaveBleDeviceErrorHandler> completion) {
        super(3, (Continuation) completion);
        this.viewModel = pairingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first two arguments are ignored and no create step is used; a new instance runs
        // directly with the given continuation.
        return new SaveBleDeviceErrorHandler(this.viewModel, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PairingUiState value;
        PairingUiState value2;
        PairingUiState pairingUiState;
        PairingUiState pairingUiState2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(obj);
        PairingViewModel pairingViewModel = this.viewModel;
        do {
            value2 = (PairingUiState) pairingViewModel.uiState.getValue();
            pairingUiState = value2;
        } while (!pairingViewModel.uiState.compareAndSet(value2, PairingUiState.copy$default(pairingUiState, false, null, false, false, false, false, false, false, null, false, null, 4031)));
        // Mask 4063 is 4095 minus 32, so only shouldNavToNext changes, to true, and isLoading
        // keeps the false written by the loop above.
        do {
            value = (PairingUiState) pairingViewModel.uiState.getValue();
            pairingUiState2 = value;
        } while (!pairingViewModel.uiState.compareAndSet(value, PairingUiState.copy$default(pairingUiState2, false, null, false, false, false, true, false, false, null, false, null, 4063)));
        this.viewModel.reportError();
        return Unit.INSTANCE;
    }
}
