/*
 * Passes a failure on to the view model's errorHandler. invoke stores the throwable from its
 * second argument on a new instance and immediately runs invokeSuspend, which calls
 * errorHandler.handle with it and returns Unit. There is no suspension point and uiState is not
 * changed here. UnbindDeviceLogErrorHandler is a separate handler that passes the cause to a
 * helper call instead.
 */
package velnonia.wifi.coroutines;

import com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$unbindDevice$2", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class UnbindDeviceErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Only its errorHandler is used.
    public final WiFiVelnoNiaSettingsViewModel viewModel;
    // Assigned by invoke; passed to handle as is, even when null.
    public Throwable throwable;

    public UnbindDeviceErrorHandler(WiFiVelnoNiaSettingsViewModel wiFiVelnoNiaSettingsViewModel, Continuation<? super UnbindDeviceErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = wiFiVelnoNiaSettingsViewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object cause, Object continuation) {
        // One instance per call, so each cause stays with its own invocation.
        UnbindDeviceErrorHandler unbindDeviceErrorHandler = new UnbindDeviceErrorHandler(this.viewModel, (Continuation) continuation);
        unbindDeviceErrorHandler.throwable = (Throwable) cause;
        return unbindDeviceErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        // Exceptions from handle are not caught here and reach the caller of invoke.
        this.viewModel.errorHandler.handle(this.throwable);
        return Unit.INSTANCE;
    }
}
