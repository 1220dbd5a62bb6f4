/*
 * Sets the bind-device UI state's loading flag to false when called as a three-argument suspend
 * callback. Its body matches ClearLoadingStateOnError, and it never suspends.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel$getList$5", f = "BindDeviceViewModel.kt", l = {}, m = "invokeSuspend")
public final class HideLoadingState extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final BindDeviceViewModel viewModel;

    public HideLoadingState(BindDeviceViewModel bindDeviceViewModel, Continuation<? super HideLoadingState> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = bindDeviceViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the third argument is read, as the continuation for a fresh instance that runs
        // immediately; the first two are dropped.
        return new HideLoadingState(this.viewModel, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
        while (true) {
            Object copy = mutableStateFlow.getValue();
            // Copy and compareAndSet run in a loop so that an update made by another writer
            // between the read and the write is not lost. The loop ends on the first successful
            // swap, and the false argument is the only change made to the copy.
            if (mutableStateFlow.compareAndSet(copy, BindDeviceUiState.copy((BindDeviceUiState) copy, false))) {
                return Unit.INSTANCE;
            }
        }
    }
}
