/*
 * Sets the settings view model's UI state to a copy with true in the fifth copy argument, as a
 * two-argument suspend function on a collector it never reads. invoke calls create for a new
 * instance bound to the caller's continuation, then runs invokeSuspend. The body has no suspending
 * call and returns Unit.INSTANCE once the compare-and-set loop succeeds. SetTwoFaFailure and
 * SetTwoFaReset both write false in the same position.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setTwoFA$5", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetTwoFaEnabled extends SuspendLambda implements Function2<FlowCollector<?>, Continuation<? super Unit>, Object> {
    // Needed only for uiState; create passes the same view model to each new instance.
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetTwoFaEnabled(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetTwoFaEnabled> continuation) {
        // The 2 is the arity: the collector and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    // obj is dropped, so the new instance holds only the view model and the caller's continuation.
    @NotNull
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetTwoFaEnabled(this.viewModel, (Continuation) continuation);
    }

    @Nullable
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(@NotNull FlowCollector<?> flowCollector, @Nullable Continuation<? super Unit> continuation) {
        return ((SetTwoFaEnabled) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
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
            // Each retry copies the value just read, so if another coroutine changed uiState after
            // the read, its fields survive and this write is simply retried.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, false, false, false, false, true, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777183)));
        return Unit.INSTANCE;
    }
}
