/*
 * For each value it is invoked with, atomically sets to true the WifiListUiState field selected by
 * mask bit 16 in the WifiListViewModel's mutableUiState, leaving every other field as it was. The
 * emitted value itself is ignored. create makes a fresh instance bound to the same view model, and
 * invoke runs create and then invokeSuspend, which does not suspend.
 */
package app.connectwifi;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel$setSkip$11", f = "WifiListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetSkip11Collector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WifiListViewModel viewModel;

    public SetSkip11Collector(WifiListViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // The emitted value is dropped; only the view model is carried into the new instance.
        return new SetSkip11Collector(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object collector, Object continuation) {
        return ((SetSkip11Collector) create(collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        kotlinx.coroutines.flow.MutableStateFlow stateFlowImpl = this.viewModel.mutableUiState;
        // Retries until compareAndSet succeeds, so a concurrent update is not lost. Mask 495 = 511
        // − 16, so only the field on bit 16 (the fifth field argument, true) is replaced and all
        // others are copied from the current value.
        do {
            value = stateFlowImpl.getValue();
        } while (!stateFlowImpl.compareAndSet(value, WifiListUiState.copy((WifiListUiState) value, null, false, false, false, true, false, false, false, null, 495)));
        return Unit.INSTANCE;
    }
}
