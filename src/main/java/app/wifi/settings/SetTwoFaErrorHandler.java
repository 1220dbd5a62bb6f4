/*
 * Passes a Throwable from a flow on to the view model's errorHandler and leaves the UI state
 * alone. invoke builds a new handler bound to the same view model, copies the cause into it and
 * runs invokeSuspend directly.
 */
package app.wifi.settings;

import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;

/** com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setTwoFA$2 */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setTwoFA$2", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetTwoFaErrorHandler extends jh.i_2 implements ph.q_2 {
    // Null until invoke assigns it on the freshly built instance, just before invokeSuspend reads
    // it.
    public Throwable throwable;
    public final WiFiACmdSettingsViewModel viewModel;

    public SetTwoFaErrorHandler(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, kotlin.coroutines.Continuation<? super SetTwoFaErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    // collector is ignored, and a cause that is not a Throwable fails the cast.
    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        SetTwoFaErrorHandler setTwoFaErrorHandler = new SetTwoFaErrorHandler(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        setTwoFaErrorHandler.throwable = (Throwable) cause;
        return setTwoFaErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        this.viewModel.errorHandler.handle(this.throwable);
        return dh.q_2.a;
    }
}
