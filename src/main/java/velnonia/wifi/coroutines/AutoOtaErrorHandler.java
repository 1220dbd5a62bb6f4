/*
 * Logs a Throwable and then writes a failure toast into the view model's shared uiState. invoke
 * copies the view model into a fresh instance, stores the error on that instance and runs
 * invokeSuspend at once, so the object holding the call is never changed. invokeSuspend hands the
 * error to tj.a_2.a.c first. It then retries compareAndSet on uiState until its write lands.
 */
package velnonia.wifi.coroutines;

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;
import com.vellemex.ikeyconnect.v3.R;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setAutoOTA$4", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutoOtaErrorHandler extends jh.i_2 implements ph.q_2 {

    // Null on the template instance built by the constructor; only the fresh instance made in
    // invoke gets a value.
    public Throwable error;

    public final WiFiVelnoNiaSettingsViewModel viewModel;


    public AutoOtaErrorHandler(WiFiVelnoNiaSettingsViewModel viewModel, kotlin.coroutines.Continuation<? super AutoOtaErrorHandler> continuation) {

        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {

        // The collector argument is ignored; only the error travels on to invokeSuspend.
        AutoOtaErrorHandler autoOtaErrorHandler = new AutoOtaErrorHandler(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        autoOtaErrorHandler.error = (Throwable) error;
        return autoOtaErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        Throwable error = this.error;
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("getSettingStatus exception ", error));
        WiFiVelnoNiaSettingsViewModel viewModel = this.viewModel;
        Object currentState;
        String message;

        kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
        // If another writer replaces the state between getValue and compareAndSet, the set fails
        // and the loop rereads, so a concurrent change is not lost.
        while (true) {

            currentState = uiState.getValue();
            // The lookup sits inside the loop, so each retry repeats it.
            message = viewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast);
            qh.k_2.f(message, "application.getString(R.\u2026in_code_setup_fail_toast)");

            // Mask 16777055 is all 24 bits (16777215) minus 32 and 128, so isLoading becomes false
            // and toastMessage becomes message; the null and false arguments for every other field
            // are dropped because their bits keep the current values.
            if (uiState.compareAndSet(currentState, SettingsUiState.copy$default((SettingsUiState) currentState, false, false, false, false, false, message,
                    null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777055))) {
                return dh.q_2.a;
            }
        }
    }
}
