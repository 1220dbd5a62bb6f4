/*
 * Sends a Throwable from a flow to the view model's errorHandler and performs no other work.
 * invoke creates a fresh handler bound to the same view model, fills in the cause and runs
 * invokeSuspend immediately, returning its result.
 */
package app.wifi.settings;

import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;

/** com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setVacationMode$3 */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setVacationMode$3", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetVacationModeErrorHandler extends jh.i_2 implements ph.q_2 {
    // Not set by the constructor; only the instance made inside invoke receives the cause before
    // invokeSuspend reads it.
    public Throwable throwable;
    public final WiFiACmdSettingsViewModel viewModel;

    public SetVacationModeErrorHandler(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, kotlin.coroutines.Continuation<? super SetVacationModeErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    // The collector argument is not used, and a cause of any type other than Throwable throws
    // ClassCastException on the cast.
    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        SetVacationModeErrorHandler setVacationModeErrorHandler = new SetVacationModeErrorHandler(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        setVacationModeErrorHandler.throwable = (Throwable) cause;
        return setVacationModeErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        this.viewModel.errorHandler.handle(this.throwable);
        return dh.q_2.a;
    }
}
