/*
 * Forwards a Throwable to the view model's errorHandler and does nothing else itself. invoke
 * copies the view model into a fresh instance, sets error on it and runs invokeSuspend
 * immediately. The collector argument is not used.
 */
package velnonia.wifi.coroutines;

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$setOperatingSound$2", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class OperatingSoundErrorHandler extends jh.i_2 implements ph.q_2 {

    // Null until invoke assigns it on the fresh instance.
    public Throwable error;

    public final WiFiVelnoNiaSettingsViewModel viewModel;

    public OperatingSoundErrorHandler(WiFiVelnoNiaSettingsViewModel viewModel, kotlin.coroutines.Continuation<? super OperatingSoundErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        OperatingSoundErrorHandler operatingSoundErrorHandler = new OperatingSoundErrorHandler(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        operatingSoundErrorHandler.error = (Throwable) error;
        return operatingSoundErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        // Any logging or uiState change is up to errorHandler.handle; this class writes nothing of
        // its own.
        this.viewModel.errorHandler.handle(this.error);
        return dh.q_2.a;
    }
}
