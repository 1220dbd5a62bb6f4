/*
 * Turns on the fifth boolean argument of the view model's shared uiState by writing a copy of the
 * current state, retrying the compare-and-set until it wins. invoke obtains a fresh instance from
 * create and runs invokeSuspend immediately. With no suspension point, the call returns Unit
 * directly. SetStatusNotificationErrorResetHandler later writes the same copy with false in that
 * position, and GetSettingStatusErrorHandler updates the same flow with a message string.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setStatusNotification$5", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetStatusNotificationScopeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // The view model whose uiState flow this action updates.
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetStatusNotificationScopeAction(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetStatusNotificationScopeAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        // Ignores the receiver and returns a distinct instance per start, bound to the same view
        // model.
        return (Continuation<Unit>) (Continuation) new SetStatusNotificationScopeAction(this.viewModel, (Continuation<? super SetStatusNotificationScopeAction>) continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Running the instance from create rather than this keeps separate calls on separate
        // instances.
        return ((SetStatusNotificationScopeAction) (Object) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
            // The fifth boolean is true; the mask is the same one the reset handlers use.
            if (mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) current, false, false, false, false, true, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777183))) {
                // Reached only after a successful swap; control then falls through to return Unit.
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
