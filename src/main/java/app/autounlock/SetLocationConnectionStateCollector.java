/*
 * Handles each connection state passed to it as a two-argument suspend function for the
 * set-location view model. invoke goes through create, which stores the state on a fresh instance,
 * and then runs invokeSuspend without suspending. DISCONNECTED clears isConnected in the view
 * model's mutableState; CONNECTED and CONNECTING change nothing, and any other state is logged.
 */
package app.autounlock;

import app.ble.endpoint.ConnectionState;

import com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import logging.Logger2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.auto_unlock.SetLocationViewModel$collectBleConnectionState$1", f = "SetLocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetLocationConnectionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SetLocationViewModel viewModel;

    public SetLocationConnectionStateCollector(SetLocationViewModel viewModel, Continuation<? super SetLocationConnectionStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance per call keeps overlapping invocations from sharing connectionState.
        SetLocationConnectionStateCollector setLocationConnectionStateCollector = new SetLocationConnectionStateCollector(viewModel, (Continuation) continuation);
        setLocationConnectionStateCollector.connectionState = obj;
        return (Continuation<Unit>) (Continuation) setLocationConnectionStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts fail with ClassCastException unless the arguments are a ConnectionState and a
        // Continuation.
        return ((SetLocationConnectionStateCollector) (Object) create((ConnectionState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConnectionState state = (ConnectionState) connectionState;
        // A null state throws NullPointerException at the switch.
        switch (state) {
            case DISCONNECTED: {
                MutableStateFlow mutableStateFlow = viewModel.mutableState;
                Object value;
                // Mask 61 is 32+16+8+4+1, so every field is kept except isConnected, whose bit 2
                // is clear and which therefore becomes false. The loop retries until the copy
                // replaces the value it was built from.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, SetLocationUiState.copy((SetLocationUiState) value, false, 0, false, false, null, 61)));
                break;
            }
            case CONNECTED:
            case CONNECTING:
                break;
            default:
                Logger2.logger.info(state.toString());
                break;
        }
        return Unit.INSTANCE;
    }

    // Written by create before invokeSuspend reads it.
    public Object connectionState;
}
