/*
 * Reacts to a flow failure in two steps. It first passes a message built from a fixed literal and
 * the cause to tj.a_2.a.c. It then writes the add_lock_admin_code_setup_fail_toast string into the
 * view model's uiStateFlow. invoke makes a new instance for the same view model, stores the cause
 * in it and calls invokeSuspend directly, so both steps run in that call, in that order, with no
 * suspension point between them.
 */
package app.wifi.settings;

import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;
import com.vellemex.ikeyconnect.v3.R;

/** com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$onAutoLockDone$4 */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$onAutoLockDone$4", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutoLockDoneFailureHandler extends jh.i_2 implements ph.q_2 {
    // Filled in by invoke on the fresh instance and read once, at the start of invokeSuspend.
    public Throwable throwable;
    public final WiFiACmdSettingsViewModel viewModel;

    public AutoLockDoneFailureHandler(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, kotlin.coroutines.Continuation<? super AutoLockDoneFailureHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    // A new instance is built on every call, so the cause stored for one failure is never seen by
    // another call; collector is ignored.
    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        AutoLockDoneFailureHandler autoLockDoneFailureHandler = new AutoLockDoneFailureHandler(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        autoLockDoneFailureHandler.throwable = (Throwable) cause;
        return autoLockDoneFailureHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable cause = this.throwable;
        // p1_2.a builds the text from the literal "getSettingStatus exception " and the cause.
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("getSettingStatus exception ", cause));
        WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow uiStateFlow = wiFiACmdSettingsViewModel.uiStateFlow;
        SettingsUiState settingsUiState;
        String string;
        // compare-and-set until the failure message is stored
        do {
            settingsUiState = (SettingsUiState) uiStateFlow.getValue();
            string = wiFiACmdSettingsViewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast);
        } while (!uiStateFlow.compareAndSet(settingsUiState, SettingsUiState.copy$default(settingsUiState, false, false, false, false, false, string, null, null, 0, false, false, null, null, null, null, 130911)));
        return dh.q_2.a;
    }
}
