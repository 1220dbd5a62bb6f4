/*
 * Updates the shared auto-unlock UI state when called as a three-argument suspend function. invoke
 * ignores its first two arguments and builds a new instance bound to the same view model with the
 * given continuation. invokeSuspend then replaces the value of viewModel.stateFlow with an
 * AutoUnlockUiState copy whose fifth argument is true, and finishes without suspending.
 */
package app.autounlock;

import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockViewModel$collectGeofenceOperationResult$1$1$emit$3$3", f = "AutoUnlockViewModel.kt", l = {}, m = "invokeSuspend")
public final class GeofenceResultRetryCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final AutoUnlockViewModel viewModel;

    public GeofenceResultRetryCollector(AutoUnlockViewModel autoUnlockViewModel, Continuation<? super GeofenceResultRetryCollector> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = autoUnlockViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call runs on a fresh instance, so no per-call data carries over between calls.
        return new GeofenceResultRetryCollector(viewModel, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = viewModel.stateFlow;
        Object value;
        // Retries compareAndSet until the copy is built from the value it actually replaces, so a
        // concurrent writer's change is not lost.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, AutoUnlockUiState.copy((AutoUnlockUiState) value, false, 0, null, false, true, null, false, false, false, false, false, null, null, 32703)));
        return Unit.INSTANCE;
    }
}
