/*
 * Handles a failure passed in as a Throwable by resetting the UI state to a copy with false in all
 * five leading boolean copy arguments, then giving the throwable to the view model's errorHandler.
 * invoke makes a new instance, stores the throwable in error, and only then runs invokeSuspend,
 * which reads error. Nothing in the body suspends, so the whole handler runs in one call and
 * returns Unit.INSTANCE.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$getDeviceRegistry$5", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetDeviceRegistryError extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    // Written only by invoke on the new instance; an instance whose invokeSuspend runs without
    // going through invoke hands null to the error handler.
    public Throwable error;
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public GetDeviceRegistryError(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super GetDeviceRegistryError> continuation) {
        // Arity 3 matches Function3's collector, throwable and continuation parameters.
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Nullable
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(@NotNull FlowCollector<?> flowCollector, @NotNull Throwable th, @Nullable Continuation<? super Unit> continuation) {
        // A new instance per call keeps one failure's throwable from being seen by another run
        // built from the same template.
        GetDeviceRegistryError getDeviceRegistryError = new GetDeviceRegistryError(this.viewModel, (Continuation) continuation);
        getDeviceRegistryError.error = th;
        return getDeviceRegistryError.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        c8.o0_2.u(obj);
        Throwable th = this.error;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        Object value;
        // retries until the new state is swapped in atomically
        do {
            // The copy is rebuilt from whatever value this pass read, so a failed compareAndSet
            // just loops and retries against the newer state.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777183)));
        // Called after the state swap, so collectors of uiState already see the reset even if the
        // handler throws.
        this.viewModel.errorHandler.handle(th);
        return Unit.INSTANCE;
    }
}
