/*
 * Puts the settings view model's UI state back to a copy with false in all five leading boolean
 * copy arguments, whatever collector and Throwable it receives. invoke constructs a fresh instance
 * and runs invokeSuspend directly. There is no suspending call, so the update finishes in one pass
 * and the method returns Unit.INSTANCE. The only shared state is uiState, changed through the
 * read, copy and compare-and-set loop.
 */
package velnonia.wifi.coroutines;

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setAutoOTA$6", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetAutoOtaReset extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    // Passed unchanged to each instance invoke creates, so every run writes the same uiState.
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetAutoOtaReset(WiFiVelnoNiaSettingsViewModel viewModel, Continuation<? super SetAutoOtaReset> continuation) {
        // Arity 3 matches the three Function3 parameters: collector, throwable and continuation.
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Nullable
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(@NotNull FlowCollector<?> flowCollector, @NotNull Throwable th, @Nullable Continuation<? super Unit> continuation) {
        // The Throwable is ignored, so every failure, whatever its type, gets the same reset and
        // is not reported anywhere here.
        return new SetAutoOtaReset(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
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
            // The copy is redone from the value read on this pass, so a change made by another
            // coroutine in between is kept, not lost.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777183)));
        return Unit.INSTANCE;
    }
}
