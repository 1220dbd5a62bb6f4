/*
 * Logs an operation's failure under a fixed name and then finishes with Unit, without rethrowing.
 * invoke is called with a collector, a throwable and a continuation. It creates a new instance
 * holding the same name and the given throwable, then calls invokeSuspend on it with Unit. That
 * call builds the message through a StringBuilder and sends it to Logger2.INSTANCE.
 */
package app.ble.flow;

import logging.Logger2;
import app.shared.ResultChecks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.core.ble.usecase.LockBleUserUseCase$editBleUser$4", f = "LockBleUserUseCase.kt", l = {}, m = "invokeSuspend")
public final class EditBleUserExceptionLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Name shown at the start of the log line; copied into each new instance.
    public final String operationName;
    // Mutable, so invoke can set it after constructing the copy.
    public Throwable exception;

    public EditBleUserExceptionLogger(final String str, final Continuation<? super EditBleUserExceptionLogger> continuation) {
        super(3, (Continuation) continuation);
        this.operationName = str;
    }

    @Override
    public final Object invoke(final Object collector, final Object throwable, final Object continuation) {
        // The continuation given to invoke becomes the completion of the copy.
        final EditBleUserExceptionLogger editBleUserExceptionLogger = new EditBleUserExceptionLogger(this.operationName, (Continuation) continuation);
        editBleUserExceptionLogger.exception = (Throwable) throwable;
        return editBleUserExceptionLogger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(o);
        final Throwable exception = this.exception;
        final Logger2 logger2 = Logger2.INSTANCE;
        final StringBuilder sb = new StringBuilder();
        final StringBuilder append = sb.append(this.operationName);
        // The spaces on both sides of exception keep the name and the throwable text apart in the
        // output.
        final String s = " exception ";
        final StringBuilder sb2 = append;
        final String value = String.valueOf(s);
        final StringBuilder append2 = sb2.append(value);
        final StringBuilder sb3 = append2;
        final Throwable value2 = exception;
        final String value3 = String.valueOf(value2);
        final StringBuilder append3 = sb3.append(value3);
        final StringBuilder sb4 = append3;
        final String s2 = sb4.toString();
        final String str = s2;
        final String s3 = str;
        logger2.log(s3);
        // Returning Unit means this handler does not throw the logged throwable on.
        return Unit.INSTANCE;
    }
}
