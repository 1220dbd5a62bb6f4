/*
 * Runs once with a collector, a cause and a continuation, ignoring both the collector and the
 * cause. It performs two separate atomic updates of the WifiListViewModel's uiState and then calls
 * finishSkip. First it clears the field on mask bit 16, then it sets the field on mask bit 32.
 * Because the updates are separate, an observer of uiState can see the state between them.
 */
package app.connectwifi;

import com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_lock.connect_to_wifi.WifiListViewModel$setSkip$12", f = "WifiListViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetSkip12Collector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final WifiListViewModel viewModel;

    public SetSkip12Collector(WifiListViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object collector, Object cause, Object continuation) {
        // A new instance gets the same view model, and neither the collector nor the cause is
        // stored.
        return new SetSkip12Collector(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object value;
        Object value2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        WifiListViewModel wifiListViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow stateFlowImpl = wifiListViewModel.uiState;
        // Mask 495 = 511 − 16: only the field on bit 16 is replaced, with false.
        do {
            value = stateFlowImpl.getValue();
        } while (!stateFlowImpl.compareAndSet(value, WifiListUiState.copy((WifiListUiState) value, null, false, false, false, false, false, false, false, null, 495)));
        kotlinx.coroutines.flow.MutableStateFlow stateFlowImpl2 = wifiListViewModel.uiState;
        // Mask 479 = 511 − 32: only the field on bit 32 (the sixth field argument) is replaced,
        // with true; the bit-16 field keeps the false just written.
        do {
            value2 = stateFlowImpl2.getValue();
        } while (!stateFlowImpl2.compareAndSet(value2, WifiListUiState.copy((WifiListUiState) value2, null, false, false, false, false, true, false, false, null, 479)));
        // Called only after both state updates have been published.
        wifiListViewModel.finishSkip();
        return Unit.INSTANCE;
    }
}
