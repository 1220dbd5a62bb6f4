/*
 * Coroutine body that marks the connect-to-wifi state as loading: it replaces the view model's
 * commandFlowReadOnly value with a copy that has isLoading set to true and keeps every other
 * field. create makes a fresh instance bound to the same view model for each run, and invoke runs
 * it at once. The FlowCollector argument is ignored. The body has no suspension points, so it
 * finishes in one call and returns Unit.
 */
package accessory.wifi;

import com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel;

import app.shared.o0_2;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jh.DebugMetadata;

import jh.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.add_accessory.connect_to_wifi.AccessoryConnectWifiViewModel$createProvisionRequest$7", f = "AccessoryConnectWifiViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProvisionRequestCoroutine extends SuspendLambda implements Function2 {
    public final AccessoryConnectWifiViewModel viewModel;

    public ProvisionRequestCoroutine(AccessoryConnectWifiViewModel accessoryConnectWifiViewModel, Continuation<? super ProvisionRequestCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = accessoryConnectWifiViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProvisionRequestCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProvisionRequestCoroutine) (Object) create((FlowCollector) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(obj);
        // Mask 495 clears only bit 16, so the copy takes true for isLoading and keeps the other
        // eight fields; the null and false arguments are discarded. compareAndSet succeeds only if
        // no other writer replaced the value since getValue, so a concurrent change is never
        // overwritten.
        MutableStateFlow stateFlow = this.viewModel.commandFlowReadOnly;
        Object value;
        // Retry until the loading flag is set atomically.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, ConnectWifiUiState.copy$default((ConnectWifiUiState) value, null, null, null, false, true, null, false, false, false, 495)));
        return Unit.INSTANCE;
    }
}
