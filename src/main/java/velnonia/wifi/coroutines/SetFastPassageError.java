/*
 * Passes a failure Throwable straight to the view model's errorHandler and changes no UI state.
 * invoke builds a new instance and sets error on it before running invokeSuspend, which is the
 * only place error is read. Nothing suspends, so it returns Unit.INSTANCE once the handler
 * returns.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setFastPassageMode$2", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetFastPassageError extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    // Set only by invoke; if invokeSuspend runs on an instance that invoke did not set up, the
    // handler gets null.
    public Throwable error;
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetFastPassageError(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetFastPassageError> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Nullable
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(@NotNull FlowCollector<?> flowCollector, @NotNull Throwable th, @Nullable Continuation<? super Unit> continuation) {
        // A separate instance per failure keeps each throwable apart when the template is invoked
        // more than once.
        SetFastPassageError setFastPassageError = new SetFastPassageError(this.viewModel, (Continuation) continuation);
        setFastPassageError.error = th;
        return setFastPassageError.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        c8.o0_2.u(obj);
        // Unlike SetFastPassageFailure, no uiState change is made here, so any flags set earlier
        // stay as they are.
        this.viewModel.errorHandler.handle(this.error);
        return Unit.INSTANCE;
    }
}
