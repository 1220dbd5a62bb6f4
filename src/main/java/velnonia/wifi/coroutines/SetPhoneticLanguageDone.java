/*
 * Coroutine body that swaps the view model's SettingsUiState for an updated copy and finishes at
 * once, returning Unit without suspending. invoke first calls create, which builds a fresh
 * instance tied to the same view model, and then runs invokeSuspend on that instance with Unit.
 * The collector argument reaches create but is not stored, so the update does not depend on it.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setPhoneticLanguage$5", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetPhoneticLanguageDone extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set in the constructor and handed on by create; its stateFlow holds the state that
    // invokeSuspend replaces.
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetPhoneticLanguageDone(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetPhoneticLanguageDone> continuation) {
        // 2 is the lambda's arity, matching invoke's collector and continuation parameters.
        super(2, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetPhoneticLanguageDone(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((SetPhoneticLanguageDone) (Object) create(collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MutableStateFlow mutableStateFlow = this.viewModel.stateFlow;
        // Retry until the state update wins the compare-and-set.
        do {
            // If another writer changes the state between getValue and compareAndSet, the set
            // fails and the copy is rebuilt from the newer value, so that change survives. The
            // last int is the copy$default mask: set bits keep current fields, clear bits take the
            // passed arguments.
            obj = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(obj, SettingsUiState.copy$default((SettingsUiState) obj, false, false, false, false, true, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777183)));
        return Unit.INSTANCE;
    }
}
