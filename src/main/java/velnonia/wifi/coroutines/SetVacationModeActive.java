/*
 * Coroutine body that publishes an updated SettingsUiState to the view model's stateFlow and
 * returns Unit without suspending. invoke calls create to get a fresh instance sharing the same
 * view model, then runs invokeSuspend on that instance with Unit. The collector argument is handed
 * to create, which ignores it, so the state update does not depend on its value.
 */
package velnonia.wifi.coroutines;

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setVacationMode$6", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetVacationModeActive extends SuspendLambda implements Function2<Object, Object, Object> {
    // Assigned once in the constructor and carried into each new instance by create; stateFlow on
    // it is what gets updated.
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetVacationModeActive(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetVacationModeActive> continuation) {
        // The 2 is the lambda's arity, matching the two-parameter invoke.
        super(2, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetVacationModeActive(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((SetVacationModeActive) (Object) create(collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MutableStateFlow mutableStateFlow = this.viewModel.stateFlow;
        // Retry until the state update wins the compare-and-set.
        do {
            // compareAndSet only succeeds against this exact snapshot; if another writer got in
            // first, the loop reads again and rebuilds the copy. The last int is copy$default's
            // mask: set bits keep current fields, clear bits use the arguments passed.
            obj = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(obj, SettingsUiState.copy$default((SettingsUiState) obj, false, false, false, false, true, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777183)));
        return Unit.INSTANCE;
    }
}
