/*
 * A three-argument suspend handler that takes a collector, a Throwable and a continuation. It logs
 * the Throwable at error level, tagged with a caller-supplied prefix. invoke builds a fresh
 * instance that carries the same prefix and the new Throwable, then runs it to completion without
 * suspending.
 */
package app.velnonia.user;

import app.ble.flow.ExceptionMessageFormatter;
import logging.Logger2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// Logs an exception caught while saving the credential list, prefixed with the given text.
@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$saveUserCredentialListToDatabase$4", f = "VelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveAllCredentialErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    // Copied into every instance that invoke creates, so all failures logged through this handler
    // carry the same prefix.
    public final String messagePrefix;

    public SaveAllCredentialErrorHandler(String str, Continuation<? super SaveAllCredentialErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.messagePrefix = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is the collector and is not used; obj3 is the continuation handed to the new
        // instance.
        SaveAllCredentialErrorHandler saveAllCredentialErrorHandler = new SaveAllCredentialErrorHandler(this.messagePrefix, (Continuation) obj3);
        saveAllCredentialErrorHandler.error = (Throwable) obj2;
        return saveAllCredentialErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Throwable th;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        th = this.error;
        // With prefix "P", the pieces handed to the formatter are "P", " saveAllCredential
        // exception " and the Throwable, in that order, so lines from different callers can be
        // told apart by prefix.
        Logger2.logger.error(ExceptionMessageFormatter.format(new StringBuilder(), this.messagePrefix, " saveAllCredential exception ", th));
        return Unit.INSTANCE;
    }
}
