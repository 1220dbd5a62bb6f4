/*
 * Works the same way as ShowLoadingState. As a two-argument suspend block it sets the bind-device
 * UI state's loading flag to true and returns Unit without suspending.
 */
package app.binddevice.flow;

import com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import uistate.BindDeviceUiState;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel$getList$9", f = "BindDeviceViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowLoadingStateSecond extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BindDeviceViewModel viewModel;

    public ShowLoadingStateSecond(BindDeviceViewModel bindDeviceViewModel, Continuation<? super ShowLoadingStateSecond> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = bindDeviceViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create ignores its first argument and wraps a new instance around the given
        // continuation; the new instance shares only the view model.
        return (Continuation<Unit>) (Continuation) new ShowLoadingStateSecond(this.viewModel, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke chains create and invokeSuspend with Unit, so throwOnFailure in the body never
        // sees a failed result on this path.
        return ((ShowLoadingStateSecond) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
        // The loop reads the state, builds a copy with loading set to true and retries
        // compareAndSet until no other writer has changed the value in between. Under no
        // contention it exits on the first pass.
        while (true) {
            Object copy = mutableStateFlow.getValue();
            // Only loading changes; every other field keeps its current value.
            if (mutableStateFlow.compareAndSet(copy, BindDeviceUiState.copy((BindDeviceUiState) copy, true))) {
                return Unit.INSTANCE;
            }
        }
    }
}
