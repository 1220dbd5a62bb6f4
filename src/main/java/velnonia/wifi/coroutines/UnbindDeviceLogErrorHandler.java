/*
 * Takes the throwable given to invoke and passes it, with a fixed text prefix, to a helper call,
 * then returns Unit. Unlike the other handlers here it holds no view model, so it neither changes
 * uiState nor calls errorHandler. Each invoke call builds a new instance, stores the cause on it
 * and runs invokeSuspend immediately, with no suspension point.
 */
package velnonia.wifi.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.eight_command.wifi.WiFiVelnoNiaSettingsViewModel$unbindDevice$4", f = "WiFiVelnoNiaSettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class UnbindDeviceLogErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke; may be null if the caller passes no cause.
    public Throwable throwable;

    public UnbindDeviceLogErrorHandler(Continuation<? super UnbindDeviceLogErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object cause, Object continuation) {
        // No view model is needed, so only the continuation is passed along.
        UnbindDeviceLogErrorHandler unbindDeviceLogErrorHandler = new UnbindDeviceLogErrorHandler((Continuation) continuation);
        unbindDeviceLogErrorHandler.throwable = (Throwable) cause;
        return unbindDeviceLogErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        // The stored throwable is handed over with a fixed text prefix; nothing else is done with
        // it.
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("unbindDevice: ", this.throwable));
        return Unit.INSTANCE;
    }
}
