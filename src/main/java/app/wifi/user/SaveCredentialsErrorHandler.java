/*
 * Handles a failure by passing a new StringBuilder, label, the text " saveAllUserCredential
 * exception " and the caught Throwable to ExceptionMessageFormatter.format, then handing the
 * result to tj.a_2.a.c. invoke builds a fresh handler for each failure, carrying the same label,
 * and runs its body at once without suspending.
 */
package app.wifi.user;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.ble.flow.ExceptionMessageFormatter;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$saveUserCredentialListToDatabase$2", f = "WiFiVelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveCredentialsErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable exception;
    // Fixed at construction and copied into each handler that invoke creates, so every message
    // from this instance carries the same label.
    public final String label;

    public SaveCredentialsErrorHandler(String label, Continuation<? super SaveCredentialsErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.label = label;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // The first argument is ignored, the second must be a Throwable, and the third becomes the
        // continuation of the new handler.
        SaveCredentialsErrorHandler handler = new SaveCredentialsErrorHandler(label, (Continuation) continuation);
        handler.exception = (Throwable) throwable;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable exception = this.exception;
        tj.a_2.a.c(ExceptionMessageFormatter.format(new StringBuilder(), label, " saveAllUserCredential exception ", exception));
        return Unit.INSTANCE;
    }
}
