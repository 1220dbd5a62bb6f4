/*
 * Coroutine body that writes one updated SettingsUiState into the view model's stateFlow and
 * returns Unit without suspending. invoke goes through create to get a fresh instance bound to the
 * same view model, then runs invokeSuspend on it with Unit. The collector argument only travels as
 * far as create, which does not keep it.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$onAutoLockDone$5", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutoLockDoneActive extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose stateFlow is the state holder this lambda updates; it is set once in the
    // constructor and copied into every instance that create makes.
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public AutoLockDoneActive(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super AutoLockDoneActive> continuation) {
        // The 2 passed up is the lambda's arity, matching the two-parameter invoke.
        super(2, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AutoLockDoneActive(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((AutoLockDoneActive) (Object) create(collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MutableStateFlow mutableStateFlow = this.viewModel.stateFlow;
        // Retry until the state update wins the compare-and-set.
        do {
            // compareAndSet checks against this exact snapshot, so a concurrent writer's change is
            // reread and rebuilt on, not overwritten. In copy$default the last int is Kotlin's
            // default mask: set bits keep the current field, clear bits take the passed argument.
            obj = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(obj, SettingsUiState.copy$default((SettingsUiState) obj, false, false, false, false, true, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777183)));
        return Unit.INSTANCE;
    }
}
