/*
 * Forwards a Throwable to the view model's errorHandler and adds nothing of its own. invoke builds
 * a fresh instance around the same view model, stores the error there and runs invokeSuspend
 * straight away, ignoring the collector argument.
 */
package velnonia.wifi.coroutines;

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setTwoFA$2", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class TwoFaErrorHandler extends jh.i_2 implements ph.q_2 {

    // Left null by the constructor; invoke sets it on the fresh instance before invokeSuspend
    // reads it.
    public Throwable error;

    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public TwoFaErrorHandler(WiFiVelnoNiaSettingsViewModel viewModel, kotlin.coroutines.Continuation<? super TwoFaErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        TwoFaErrorHandler twoFaErrorHandler = new TwoFaErrorHandler(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        twoFaErrorHandler.error = (Throwable) error;
        return twoFaErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        // Whatever the user sees for this error comes from errorHandler.handle; no uiState write
        // happens here.
        this.viewModel.errorHandler.handle(this.error);
        return dh.q_2.a;
    }
}
