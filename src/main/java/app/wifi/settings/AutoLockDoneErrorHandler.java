/*
 * Forwards a Throwable received from a flow to the WiFiACmdSettingsViewModel's errorHandler, and
 * does nothing else. invoke creates a fresh handler bound to the same view model, copies the cause
 * into it and runs invokeSuspend straight away, which hands that cause on and returns dh.q_2.a.
 */
package app.wifi.settings;

import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;

/** com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$onAutoLockDone$2 */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$onAutoLockDone$2", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AutoLockDoneErrorHandler extends jh.i_2 implements ph.q_2 {
    // The constructor leaves this null; invoke sets it only on the new instance it creates, just
    // before invokeSuspend reads it.
    public Throwable throwable;
    public final WiFiACmdSettingsViewModel viewModel;

    public AutoLockDoneErrorHandler(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, kotlin.coroutines.Continuation<? super AutoLockDoneErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    // The collector argument is not read, and casting cause to Throwable throws ClassCastException
    // if some other object is passed.
    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        AutoLockDoneErrorHandler autoLockDoneErrorHandler = new AutoLockDoneErrorHandler(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        autoLockDoneErrorHandler.throwable = (Throwable) cause;
        return autoLockDoneErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        this.viewModel.errorHandler.handle(this.throwable);
        return dh.q_2.a;
    }
}
