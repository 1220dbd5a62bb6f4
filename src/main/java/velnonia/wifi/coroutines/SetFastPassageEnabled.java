/*
 * Sets the settings view model's UI state to a copy with true in the fifth copy argument, as a
 * two-argument suspend function on a flow collector it never reads. invoke goes through create to
 * get a new instance bound to the caller's continuation, then runs invokeSuspend. The body has no
 * suspension point, so it always returns Unit.INSTANCE after the compare-and-set loop succeeds.
 * SetFastPassageFailure writes false in the same position.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setFastPassageMode$5", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetFastPassageEnabled extends SuspendLambda implements Function2<FlowCollector<?>, Continuation<? super Unit>, Object> {
    // Only used to reach uiState; create hands the same view model to each new instance.
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetFastPassageEnabled(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetFastPassageEnabled> continuation) {
        // The 2 is the arity, matching the collector and continuation parameters of Function2.
        super(2, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    // Discards obj and builds a new instance, so every run has separate continuation state.
    @NotNull
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetFastPassageEnabled(this.viewModel, (Continuation) continuation);
    }

    @Nullable
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(@NotNull FlowCollector<?> flowCollector, @Nullable Continuation<? super Unit> continuation) {
        return ((SetFastPassageEnabled) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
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
            // If compareAndSet fails because another writer replaced the value after this read,
            // the loop re-reads it and builds the copy again. Example: this reads S1, another
            // coroutine sets S2, compareAndSet(S1, copy) returns false, and the next pass writes a
            // copy of S2.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, false, false, false, false, true, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777183)));
        return Unit.INSTANCE;
    }
}
