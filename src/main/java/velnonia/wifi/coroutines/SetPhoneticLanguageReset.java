/*
 * Completion step that replaces the view model's SettingsUiState with an updated copy, whatever
 * arguments it gets. invoke makes a new instance bound to the same view model and calls
 * invokeSuspend on it directly, without create. Because the second argument is never stored, the
 * update is the same whether a Throwable or null arrives.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setPhoneticLanguage$6", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetPhoneticLanguageReset extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Passed to every instance that invoke builds; only its stateFlow is read or written.
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetPhoneticLanguageReset(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetPhoneticLanguageReset> continuation) {
        // Arity 3 follows the three-parameter invoke, although only the continuation is forwarded.
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        return new SetPhoneticLanguageReset(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MutableStateFlow mutableStateFlow = this.viewModel.stateFlow;
        // Retry until the state update wins the compare-and-set.
        do {
            // The set succeeds only if the state still equals this snapshot; otherwise the loop
            // reads again, so no concurrent change is overwritten. The last int is copy$default's
            // mask: set bits keep the existing field values, clear bits take the arguments.
            obj = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(obj, SettingsUiState.copy$default((SettingsUiState) obj, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777183)));
        return Unit.INSTANCE;
    }
}
