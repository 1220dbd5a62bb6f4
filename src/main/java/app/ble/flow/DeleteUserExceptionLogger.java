/*
 * Turns a throwable into a single log line tagged with an operation name, and then completes with
 * Unit. The class is a suspending lambda of arity 3. invoke clones it with the same name, attaches
 * the incoming throwable, and drives invokeSuspend directly. The log call is the only side effect.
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

@DebugMetadata(c = "com.vellemex.core.ble.usecase.LockUserUseCase$deleteUser$4", f = "LockUserUseCase.kt", l = {}, m = "invokeSuspend")
public final class DeleteUserExceptionLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Passed in at construction and reused unchanged by every copy that invoke makes.
    public final String operationName;
    // Written by invoke right after the copy is made and read once in invokeSuspend.
    public Throwable exception;

    public DeleteUserExceptionLogger(final String str, final Continuation<? super DeleteUserExceptionLogger> continuation) {
        super(3, (Continuation) continuation);
        this.operationName = str;
    }

    @Override
    public final Object invoke(final Object collector, final Object throwable, final Object continuation) {
        // The collector argument is not read; only the continuation and the throwable are used.
        final DeleteUserExceptionLogger deleteUserExceptionLogger = new DeleteUserExceptionLogger(this.operationName, (Continuation) continuation);
        deleteUserExceptionLogger.exception = (Throwable) throwable;
        return deleteUserExceptionLogger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(o);
        final Throwable exception = this.exception;
        final Logger2 logger2 = Logger2.INSTANCE;
        final StringBuilder sb = new StringBuilder();
        final StringBuilder append = sb.append(this.operationName);
        final String s = " exception ";
        final StringBuilder sb2 = append;
        final String value = String.valueOf(s);
        final StringBuilder append2 = sb2.append(value);
        final StringBuilder sb3 = append2;
        final Throwable value2 = exception;
        // With operation name remove and a NullPointerException with no message, this yields
        // java.lang.NullPointerException, so the line reads: remove exception
        // java.lang.NullPointerException.
        final String value3 = String.valueOf(value2);
        final StringBuilder append3 = sb3.append(value3);
        final StringBuilder sb4 = append3;
        final String s2 = sb4.toString();
        final String str = s2;
        final String s3 = str;
        logger2.log(s3);
        return Unit.INSTANCE;
    }
}
