/*
 * Records the failure of a named operation in the log, then completes with Unit, so the throwable
 * is not thrown again from here. Each call to invoke builds a new instance from the stored name,
 * gives it the incoming throwable, and runs invokeSuspend on it. That body joins the name, "
 * exception " and the throwable's string form, and passes the result to Logger2.INSTANCE.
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

@DebugMetadata(c = "com.vellemex.core.ble.usecase.LockEventLogUseCase$getEventQuantity$4", f = "LockEventLogUseCase.kt", l = {}, m = "invokeSuspend")
public final class GetEventQuantityExceptionLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Log prefix that every copy created by invoke shares.
    public final String operationName;
    // Holds the throwable for a single invocation; set on the copy, never on the instance invoke
    // was called on.
    public Throwable exception;

    public GetEventQuantityExceptionLogger(final String str, final Continuation<? super GetEventQuantityExceptionLogger> continuation) {
        super(3, (Continuation) continuation);
        this.operationName = str;
    }

    @Override
    public final Object invoke(final Object collector, final Object throwable, final Object continuation) {
        // Only the continuation and throwable arguments are used to set up the copy.
        final GetEventQuantityExceptionLogger getEventQuantityExceptionLogger = new GetEventQuantityExceptionLogger(this.operationName, (Continuation) continuation);
        getEventQuantityExceptionLogger.exception = (Throwable) throwable;
        return getEventQuantityExceptionLogger.invokeSuspend(Unit.INSTANCE);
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
        // For a name of count and a TimeoutException with message late, the line becomes: count
        // exception java.util.concurrent.TimeoutException: late.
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
