/*
 * Reacts to each connection state handed to it as a two-argument suspend function. invoke builds a
 * fresh instance through create, stores the state in connectionState, then runs invokeSuspend,
 * which finishes without suspending. On DISCONNECTED it replaces the value of the view model's
 * stateFlow with an AutoUnlockUiState copy. CONNECTED and CONNECTING change nothing, and any other
 * state is only logged.
 */
package app.autounlock;

import app.ble.endpoint.ConnectionState;
import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import logging.Logger2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel$collectBleConnectionState$1", f = "AutoUnlockViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutoUnlockConnectionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AutoUnlockViewModel viewModel;

    public AutoUnlockConnectionStateCollector(AutoUnlockViewModel viewModel, Continuation<? super AutoUnlockConnectionStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets its own instance, so overlapping invocations never share the
        // connectionState field.
        AutoUnlockConnectionStateCollector autoUnlockConnectionStateCollector = new AutoUnlockConnectionStateCollector(viewModel, (Continuation) continuation);
        autoUnlockConnectionStateCollector.connectionState = obj;
        return (Continuation<Unit>) (Continuation) autoUnlockConnectionStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ConnectionState and the second the caller's Continuation,
        // or the casts throw ClassCastException.
        return ((AutoUnlockConnectionStateCollector) (Object) create((ConnectionState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when the resume value carries a failure; a normal resume value is
        // otherwise ignored.
        ResultKt.throwOnFailure(obj);
        ConnectionState state = (ConnectionState) connectionState;
        // A null state makes the enum switch throw NullPointerException before any branch runs.
        switch (state) {
            case DISCONNECTED: {
                MutableStateFlow mutableStateFlow = viewModel.stateFlow;
                Object value;
                // Reads and then compareAndSets in a loop, so a concurrent writer's update is
                // never overwritten by a copy built from a stale value.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, AutoUnlockUiState.copy((AutoUnlockUiState) value, false, 0, null, false, false, null, false, false, false, false, false, null, null, 32765)));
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

    // Written by create before invokeSuspend reads it; holds the value passed as the first
    // argument to invoke.
    public Object connectionState;
}
