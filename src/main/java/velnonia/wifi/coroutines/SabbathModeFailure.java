/*
 * Three-argument suspend lambda that logs a throwable, then puts a failure message into the
 * settings view model's UI state by compare-and-set, finishing with Unit without suspending.
 * invoke copies the throwable into a new instance and runs invokeSuspend at once, so each call
 * logs once and writes the state once. The message is a localized string taken from the
 * application's resources.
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
        c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setSabbathMode$4",
        f = "WiFiVelnoNiaSettingsViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SabbathModeFailure extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // Set by invoke before the body runs. It is read only for the log message.
    public Throwable error;

    // This is the shared view model whose uiState the loop below replaces.
    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public SabbathModeFailure(WiFiVelnoNiaSettingsViewModel viewModel, Continuation<? super SabbathModeFailure> completion) {
        super(3, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Throwable error = this.error;
        // The string concatenation turns a null error into the text null, so logging cannot throw
        // here.
        Logger2.INSTANCE.error("getSettingStatus exception " + error);
        MutableStateFlow uiState = viewModel.uiState;
        WiFiVelnoNiaSettingsViewModel sabbathModeViewModel = viewModel;
        // Atomically replaces the UI state, retrying if it changed in between
        while (true) {
            Object current = uiState.getValue();
            SettingsUiState currentState = (SettingsUiState) current;
            // The resource is resolved on each pass of the loop, so a retry looks the string up
            // again.
            String I18n = sabbathModeViewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast);
            // The localized text is the sixth argument. This mask differs from the reset lambdas'
            // mask, so other arguments take effect here.
            SettingsUiState updated = SettingsUiState.copy$default(currentState, false, false, false, false, false, I18n, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777055);
            // This succeeds only if the flow still holds the value read on this pass; otherwise
            // the loop repeats with the newer one.
            if (uiState.compareAndSet(current, updated)) {
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object completion) {
        SabbathModeFailure sabbathModeFailure = new SabbathModeFailure(viewModel, (Continuation) completion);
        // A cast of any non-Throwable argument throws ClassCastException before logging. A null
        // argument is kept.
        sabbathModeFailure.error = (Throwable) throwable;
        return sabbathModeFailure.invokeSuspend(Unit.INSTANCE);
    }
}
