/*
 * Three-argument suspend lambda that logs a throwable, then sets a localized failure message in
 * the settings view model's UI state with a compare-and-set loop, returning Unit without
 * suspending. invoke copies the throwable into a new instance and calls invokeSuspend directly, so
 * each call produces one log line and one state write. The text comes from the application's
 * string resources for the active locale.
 */
package velnonia.wifi.coroutines;

import kotlin.ResultKt;
import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;
import com.vellemex.ikeyconnect.v3.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;
import logging.Logger2;

@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setVirtualCode$4",
        f = "WiFiVelnoNiaSettingsViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class VirtualCodeFailure extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // invoke assigns this right before invokeSuspend runs. It is used only in the log message.
    public Throwable error;

    // This is the shared view model; the loop below replaces its uiState.
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public VirtualCodeFailure(WiFiVelnoNiaSettingsViewModel viewModel, Continuation<? super VirtualCodeFailure> completion) {
        super(3, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Throwable error = this.error;
        // A null error is concatenated as the text null, so this line cannot fail on a null
        // throwable.
        Logger2.INSTANCE.error("getSettingStatus exception " + error);
        MutableStateFlow uiState = viewModel.uiState;
        WiFiVelnoNiaSettingsViewModel virtualViewModel = viewModel;
        // Atomically replaces the UI state, retrying if it changed in between
        while (true) {
            Object current = uiState.getValue();
            SettingsUiState currentState = (SettingsUiState) current;
            // The lookup is inside the loop, so each retry fetches the string again from the
            // application context.
            String I18n = virtualViewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast);
            // The message goes in sixth. This mask is not the reset lambdas' mask, so a different
            // set of arguments is applied.
            SettingsUiState updated = SettingsUiState.copy$default(currentState, false, false, false, false, false, I18n, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777055);
            // The swap succeeds only if the flow still holds the value read on this pass;
            // otherwise the loop rebuilds from the newer value.
            if (uiState.compareAndSet(current, updated)) {
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object completion) {
        VirtualCodeFailure virtualCodeFailure = new VirtualCodeFailure(viewModel, (Continuation) completion);
        // The cast throws ClassCastException for any non-Throwable argument before anything is
        // logged. A null argument passes.
        virtualCodeFailure.error = (Throwable) throwable;
        return virtualCodeFailure.invokeSuspend(Unit.INSTANCE);
    }
}
