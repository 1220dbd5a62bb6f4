/*
 * Resets the settings view model's UI state to a copy with false in the fifth copy argument, where
 * SetOperatingSoundOn writes true. It works as a three-argument suspend function and ignores both
 * the collector and the Throwable. invoke builds a new instance and runs invokeSuspend directly.
 * No suspension happens, so it returns Unit.INSTANCE once the compare-and-set loop succeeds.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setOperatingSound$6", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetOperatingSoundReset extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    // Passed to every instance invoke creates, so all of them reset the same uiState.
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetOperatingSoundReset(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetOperatingSoundReset> continuation) {
        // Arity 3 covers the collector, throwable and continuation.
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Nullable
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(@NotNull FlowCollector<?> flowCollector, @NotNull Throwable th, @Nullable Continuation<? super Unit> continuation) {
        // th is not stored, so the reset is the same for every Throwable, and nothing here reports
        // it.
        return new SetOperatingSoundReset(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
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
            // The loop ends only after a compareAndSet succeeds; if another writer got in first,
            // the copy is rebuilt from the newer value.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777183)));
        return Unit.INSTANCE;
    }
}
