/*
 * Resets part of the view model's shared uiState by swapping in a copy built with copy$default
 * from the current state, retrying the compare-and-set until it succeeds. invoke ignores its
 * receiver and cause arguments, builds a fresh instance bound to the same view model and runs
 * invokeSuspend immediately. invokeSuspend has no suspension point, so the call finishes and
 * returns Unit in one pass.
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

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setAutoLock$6", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetAutoLockErrorResetHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Only its uiState flow is used here.
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SetAutoLockErrorResetHandler(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super SetAutoLockErrorResetHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object cause, Object continuation) {
        // The cause argument is dropped, so the reset is the same for every cause, null included.
        return new SetAutoLockErrorResetHandler(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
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
            // The arguments and mask match SetAutoLockScopeAction except the fifth boolean, which
            // is false here and true there, so this undoes that flag.
            if (mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) current, false, false, false, false, false, null, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777183))) {
                return Unit.INSTANCE;
            }
        }
    }
}
