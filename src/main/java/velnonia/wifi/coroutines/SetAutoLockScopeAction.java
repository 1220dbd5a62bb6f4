/*
 * Raises a flag in the view model's shared uiState by swapping in a copy whose fifth boolean
 * argument is true, retrying the compare-and-set until it wins. As a two-argument suspend lambda,
 * each invoke call goes through create to get a fresh instance bound to the same view model, then
 * runs invokeSuspend straight away. The body has no suspension point and returns Unit.
 * SetAutoLockErrorResetHandler writes the same copy with that argument false, so between them the
 * flag is set and cleared.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setAutoLock$5", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetAutoLockScopeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // The only state this lambda holds; uiState is reached through it.
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetAutoLockScopeAction(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetAutoLockScopeAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        // The receiver is ignored; every call yields a separate instance tied to the same view
        // model.
        return (Continuation<Unit>) (Continuation) new SetAutoLockScopeAction(this.viewModel, (Continuation<? super SetAutoLockScopeAction>) continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Going through create rather than reusing this keeps one call's run from sharing an
        // instance with another.
        return ((SetAutoLockScopeAction) (Object) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // Retry until the new state wins the compare-and-set
        while (true) {
            Object value = mutableStateFlow.getValue();
            Object current = value;
            // The fifth boolean is true, unlike the reset handler's false with the same mask.
            if (mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) current, false, false, false, false, true, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777183))) {
                // Leaves the loop only after a successful swap; the method then returns Unit.
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
