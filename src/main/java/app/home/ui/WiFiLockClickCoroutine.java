/*
 * A two-argument suspend lambda bound to a HomeViewModel that sets isLoading to true in the view
 * model's uiState and returns Unit without suspending. create makes a fresh instance bound to the
 * same view model, and invoke runs create and then invokeSuspend on that instance, so each call
 * works on its own coroutine object. LockClickRefreshCoroutine sets the same flag back to false.
 */
package app.home.ui;

import com.vellemex.ikeyconnect.ui.home.HomeViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$clickWiFiLock$14", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class WiFiLockClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public WiFiLockClickCoroutine(HomeViewModel homeViewModel, Continuation<? super WiFiLockClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WiFiLockClickCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collectorObject, Object continuationObject) {
        // The first argument is cast to FlowCollector here, so a value of any other type fails
        // with ClassCastException.
        return ((WiFiLockClickCoroutine) (Object) create((kotlinx.coroutines.flow.FlowCollector) collectorObject, (Continuation) continuationObject)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        HomeViewModel homeViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow uiState = homeViewModel.uiState;
        // Same mask as in LockClickRefreshCoroutine, with true in the isLoading position. A change
        // made by another writer between getValue and compareAndSet makes the swap fail, and the
        // copy is rebuilt from the newer value.
        Object value;
        // Retry until the state is swapped atomically; the mask keeps every field but isLoading.
        while (!uiState.compareAndSet(value = uiState.getValue(), HomeUiState.copy((HomeUiState) value, false, true, false, null, null, null, null, null, null, 0, false, false, false, false, false, null, null, null, false, false, false, 0, 8388605))) {
        }
        return Unit.INSTANCE;
    }
}
