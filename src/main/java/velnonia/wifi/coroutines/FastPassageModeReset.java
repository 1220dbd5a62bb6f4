/*
 * Completion step that writes an updated SettingsUiState into the view model's stateFlow whatever
 * argument it receives. invoke builds a new instance bound to the same view model and runs
 * invokeSuspend directly, with no create step. The second argument is not stored, so the same
 * update runs whether it is null or a Throwable.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setFastPassageMode$6", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class FastPassageModeReset extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Shared with every instance that invoke creates; stateFlow on it is the only state this
    // lambda touches.
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public FastPassageModeReset(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super FastPassageModeReset> continuation) {
        // Arity 3 matches invoke's three parameters, even though only the continuation is passed
        // on.
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        return new FastPassageModeReset(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MutableStateFlow mutableStateFlow = this.viewModel.stateFlow;
        // Retry until the state update wins the compare-and-set.
        do {
            // A failed compareAndSet means the state moved since this read, so the loop retries
            // from the new value rather than overwriting it. The last int is copy$default's mask:
            // set bits keep the current field, clear bits take the passed argument.
            obj = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(obj, SettingsUiState.copy$default((SettingsUiState) obj, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777183)));
        return Unit.INSTANCE;
    }
}
