/*
 * Passes a Throwable from a flow to the view model's errorHandler and changes no state itself.
 * invoke constructs a new handler bound to the same view model, copies the cause into it and calls
 * invokeSuspend directly, returning whatever that returns.
 */
package app.wifi.settings;

import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;

/** com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setGuidingCode$2 */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setGuidingCode$2", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetGuidingCodeErrorHandler extends jh.i_2 implements ph.q_2 {
    // Left null by the constructor; only the instance created inside invoke has it set before
    // invokeSuspend reads it.
    public Throwable throwable;
    public final WiFiACmdSettingsViewModel viewModel;

    public SetGuidingCodeErrorHandler(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, kotlin.coroutines.Continuation<? super SetGuidingCodeErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    // collector is unused, and a cause that is not a Throwable fails the cast with
    // ClassCastException.
    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        SetGuidingCodeErrorHandler setGuidingCodeErrorHandler = new SetGuidingCodeErrorHandler(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        setGuidingCodeErrorHandler.throwable = (Throwable) cause;
        return setGuidingCodeErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        this.viewModel.errorHandler.handle(this.throwable);
        return dh.q_2.a;
    }
}
