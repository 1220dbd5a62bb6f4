/*
 * Hands a Throwable coming from a flow to the view model's errorHandler and does nothing more.
 * invoke makes a fresh handler tied to the same view model, assigns the cause to it and runs
 * invokeSuspend right away, returning its result.
 */
package app.wifi.settings;

import com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel;

/** com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setOfflineNotification$2 */
@jh.e_2(c = "com.vellemex.ikeyconnect.ui.settings.a_command.wifi.WiFiACmdSettingsViewModel$setOfflineNotification$2", f = "WiFiACmdSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetOfflineNotificationErrorHandler extends jh.i_2 implements ph.q_2 {
    // The constructor does not set this; invoke assigns it on the new instance before
    // invokeSuspend uses it.
    public Throwable throwable;
    public final WiFiACmdSettingsViewModel viewModel;

    public SetOfflineNotificationErrorHandler(WiFiACmdSettingsViewModel wiFiACmdSettingsViewModel, kotlin.coroutines.Continuation<? super SetOfflineNotificationErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = wiFiACmdSettingsViewModel;
    }

    // The collector argument is never read, and casting cause to Throwable throws
    // ClassCastException for any other type.
    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        SetOfflineNotificationErrorHandler setOfflineNotificationErrorHandler = new SetOfflineNotificationErrorHandler(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        setOfflineNotificationErrorHandler.throwable = (Throwable) cause;
        return setOfflineNotificationErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        this.viewModel.errorHandler.handle(this.throwable);
        return dh.q_2.a;
    }
}
