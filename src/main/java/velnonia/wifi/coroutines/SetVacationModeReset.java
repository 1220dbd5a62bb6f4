/*
 * Completion step that writes an updated SettingsUiState into the view model's stateFlow
 * regardless of its input. invoke creates a new instance tied to the same view model and calls
 * invokeSuspend directly, with no create step. The second argument is not kept, so a Throwable and
 * null lead to the same update.
 */
package velnonia.wifi.coroutines;

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setVacationMode$7", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetVacationModeReset extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Shared by every instance that invoke creates; stateFlow is the only thing read or changed on
    // it.
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetVacationModeReset(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetVacationModeReset> continuation) {
        // Arity 3 mirrors invoke's parameters, though only the continuation is passed along.
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        return new SetVacationModeReset(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MutableStateFlow mutableStateFlow = this.viewModel.stateFlow;
        // Retry until the state update wins the compare-and-set.
        do {
            // A failed compareAndSet means the state changed after this read; retrying from the
            // new value keeps that change. The last int is copy$default's mask: set bits keep the
            // current fields, clear bits take the passed arguments.
            obj = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(obj, SettingsUiState.copy$default((SettingsUiState) obj, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777183)));
        return Unit.INSTANCE;
    }
}
