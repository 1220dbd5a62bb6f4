/*
 * Sets the settings view model's UI state to a copy whose fifth copy argument is true, when run as
 * a two-argument suspend function on a flow collector. invoke builds a fresh instance through
 * create and runs invokeSuspend at once. The body has no suspending call, so it finishes in a
 * single pass and returns Unit.INSTANCE. The only state it touches is the shared uiState flow on
 * the view model, which it updates through a read, copy and compare-and-set loop.
 */
package velnonia.wifi.coroutines;

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$getDeviceRegistry$3", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetDeviceRegistryEnabled extends SuspendLambda implements Function2<FlowCollector<?>, Continuation<? super Unit>, Object> {
    // Needed only to reach uiState; create passes this same reference to every new instance, so
    // all runs update one view model.
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public GetDeviceRegistryEnabled(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super GetDeviceRegistryEnabled> continuation) {
        // The 2 is the lambda's arity and matches Function2's two parameters, the collector and
        // the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    // Ignores obj, the collector, and copies only the view model, so each run gets its own
    // continuation object tied to the caller's continuation.
    @NotNull
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetDeviceRegistryEnabled(this.viewModel, (Continuation) continuation);
    }

    @Nullable
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(@NotNull FlowCollector<?> flowCollector, @Nullable Continuation<? super Unit> continuation) {
        return ((GetDeviceRegistryEnabled) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        c8.o0_2.u(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        Object value;
        // retries until the new state is swapped in atomically
        do {
            // Each pass re-reads the current state and rebuilds the copy from it, so a concurrent
            // change to other fields is kept. Example: this reads S1, another coroutine sets S2,
            // compareAndSet(S1, copy of S1) fails, and the next pass copies S2 instead.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, false, false, false, false, true, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777183)));
        return Unit.INSTANCE;
    }
}
