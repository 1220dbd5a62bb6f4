/*
 * Passes a failure Throwable to the view model's errorHandler and leaves the UI state untouched.
 * invoke builds a new instance, sets error, and then runs invokeSuspend, which reads only that
 * field and the view model. Nothing suspends, so the call returns Unit.INSTANCE right after the
 * handler returns.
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
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setVacationMode$3", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetVacationModeError extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    // Filled in only by invoke; an instance whose invokeSuspend runs without that step passes null
    // to the handler.
    public Throwable error;
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetVacationModeError(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetVacationModeError> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Nullable
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(@NotNull FlowCollector<?> flowCollector, @NotNull Throwable th, @Nullable Continuation<? super Unit> continuation) {
        // Each failure gets its own instance, so throwables from separate failures never overwrite
        // each other's error field.
        SetVacationModeError setVacationModeError = new SetVacationModeError(this.viewModel, (Continuation) continuation);
        setVacationModeError.error = th;
        return setVacationModeError.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        c8.o0_2.u(obj);
        // No uiState copy is made here, so any flags set before the failure remain set.
        this.viewModel.errorHandler.handle(this.error);
        return Unit.INSTANCE;
    }
}
