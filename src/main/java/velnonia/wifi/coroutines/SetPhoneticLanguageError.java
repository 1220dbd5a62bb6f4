/*
 * Passes a failure Throwable to the view model's errorHandler without changing any UI state.
 * invoke creates a fresh instance, assigns error, and then runs invokeSuspend, which reads that
 * field. Because nothing suspends, the call returns Unit.INSTANCE as soon as the handler returns.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setPhoneticLanguage$2", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetPhoneticLanguageError extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    // Assigned only in invoke; an instance whose invokeSuspend runs without that step passes null
    // to the handler.
    public Throwable error;
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetPhoneticLanguageError(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetPhoneticLanguageError> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Nullable
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(@NotNull FlowCollector<?> flowCollector, @NotNull Throwable th, @Nullable Continuation<? super Unit> continuation) {
        // A new instance per failure keeps each throwable separate when the same template is
        // invoked repeatedly.
        SetPhoneticLanguageError setPhoneticLanguageError = new SetPhoneticLanguageError(this.viewModel, (Continuation) continuation);
        setPhoneticLanguageError.error = th;
        return setPhoneticLanguageError.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        c8.o0_2.u(obj);
        // Only the error handler runs, so flags set earlier in uiState are left as they are.
        this.viewModel.errorHandler.handle(this.error);
        return Unit.INSTANCE;
    }
}
