/*
 * Resets the settings view model's UI state to a copy with false in the fifth copy argument, the
 * position where GetDeviceRegistryEnabled writes true. It accepts a collector and a Throwable as a
 * three-argument suspend function but uses neither. invoke builds a new instance and runs
 * invokeSuspend straight away; the body never suspends and returns Unit.INSTANCE.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$getDeviceRegistry$4", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetDeviceRegistryReset extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
    // Only read to reach uiState; every instance made by invoke gets the same view model.
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public GetDeviceRegistryReset(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super GetDeviceRegistryReset> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Nullable
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(@NotNull FlowCollector<?> flowCollector, @NotNull Throwable th, @Nullable Continuation<? super Unit> continuation) {
        // The throwable th is dropped and no error field exists, so the same reset runs for any
        // Throwable passed in.
        return new GetDeviceRegistryReset(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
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
            // A failed compareAndSet means another writer changed uiState after this read; the
            // loop re-reads and copies the newer value instead of overwriting it.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy((SettingsUiState) value, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777183)));
        // Reached only after one compareAndSet has succeeded.
        return Unit.INSTANCE;
    }
}
