/*
 * A three-argument suspend lambda bound to a HomeViewModel and one SunionLock. It asks the view
 * model to refresh that lock, then sets isLoading to false in uiState, and it never suspends.
 * invoke ignores its first two arguments and runs a fresh instance holding the same view model and
 * lock, so one bound pair can be invoked repeatedly.
 */
package app.home.ui;

import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock;
import com.vellemex.ikeyconnect.ui.home.HomeViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$clickWiFiLock$15", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class LockClickRefreshCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final SunionLock lock;

    public LockClickRefreshCoroutine(HomeViewModel homeViewModel, SunionLock sunionLock, Continuation<? super LockClickRefreshCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = homeViewModel;
        this.lock = sunionLock;
    }

    @Override
    public final Object invoke(Object collectorObject, Object throwableObject, Object continuationObject) {
        Continuation continuation = (Continuation) continuationObject;
        return new LockClickRefreshCoroutine(this.viewModel, this.lock, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        HomeViewModel homeViewModel = this.viewModel;
        // refreshLock runs first, so isLoading is cleared only after that call has returned. The
        // two false flags and 6 are passed as given.
        HomeViewModel.refreshLock(homeViewModel, this.lock, false, false, 6);
        kotlinx.coroutines.flow.MutableStateFlow uiState = homeViewModel.uiState;
        // 8388605 is 2^23 − 1 minus 2, so isLoading's bit is the only clear one and the false in
        // that position becomes the new value. If another writer changes uiState between getValue
        // and compareAndSet, the swap fails and the copy is rebuilt from the newer value, so that
        // change is not lost.
        Object value;
        // Retry until the state is swapped atomically; the mask keeps every field but isLoading.
        while (!uiState.compareAndSet(value = uiState.getValue(), HomeUiState.copy((HomeUiState) value, false, false, false, null, null, null, null, null, null, 0, false, false, false, false, false, null, null, null, false, false, false, 0, 8388605))) {
        }
        return Unit.INSTANCE;
    }
}
