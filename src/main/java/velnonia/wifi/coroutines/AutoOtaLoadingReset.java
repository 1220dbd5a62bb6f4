/*
 * Writes isLoading = true into the view model's uiState and leaves every other field as it was.
 * invoke goes through create, which builds a fresh instance around the same view model and ignores
 * its first argument. invoke then runs invokeSuspend on that new instance.
 */
package velnonia.wifi.coroutines;

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setAutoOTA$5", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutoOtaLoadingReset extends jh.i_2 implements ph.p_2 {


    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public AutoOtaLoadingReset(WiFiVelnoNiaSettingsViewModel viewModel, kotlin.coroutines.Continuation<? super AutoOtaLoadingReset> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) new AutoOtaLoadingReset(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AutoOtaLoadingReset) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);

        kotlinx.coroutines.flow.MutableStateFlow uiState = this.viewModel.uiState;
        Object currentState;
        // Retries until compareAndSet succeeds, so a state written meanwhile by another handler is
        // reread rather than overwritten.
        while (true) {
            currentState = uiState.getValue();
            // Mask 16777183 is 16777215 minus bit 32 alone, so the true in the isLoading slot is
            // the only value taken from the arguments.
            if (uiState.compareAndSet(currentState, SettingsUiState.copy$default((SettingsUiState) currentState, false, false, false, false, true,
                    null, null, null, 0, false, false, false, null, null, false, null, null, null, null, 16777183))) {
                return dh.q_2.a;
            }
        }
    }
}
