/*
 * Sets the loading flag of the bind-device UI state to false when invoked as a three-argument
 * suspend callback. It never suspends: invoke builds a fresh instance from the continuation and
 * runs its body at once.
 */
package app.binddevice.flow;

import com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;
import uistate.BindDeviceUiState;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel$getList$10", f = "BindDeviceViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearLoadingStateOnError extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final BindDeviceViewModel viewModel;

    public ClearLoadingStateOnError(BindDeviceViewModel bindDeviceViewModel, Continuation<? super ClearLoadingStateOnError> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = bindDeviceViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first two arguments are ignored. Only the third is used, cast to Continuation, so a
        // call whose third argument is not a continuation fails with ClassCastException.
        return new ClearLoadingStateOnError(this.viewModel, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
        // The read-copy-compareAndSet loop retries whenever another writer replaced the state
        // between getValue and compareAndSet, so no concurrent update is overwritten with a stale
        // copy.
        while (true) {
            Object copy = mutableStateFlow.getValue();
            // Only loading changes; every other field keeps its current value.
            if (mutableStateFlow.compareAndSet(copy, BindDeviceUiState.copy((BindDeviceUiState) copy, false))) {
                return Unit.INSTANCE;
            }
        }
    }
}
