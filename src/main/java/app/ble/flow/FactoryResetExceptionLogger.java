/*
 * Logs the failure of a named operation and then throws the same throwable again, so logging does
 * not hide the error from whoever runs this lambda. invoke takes a collector, a throwable and a
 * continuation, copies the instance with that throwable, and runs invokeSuspend immediately.
 * invokeSuspend builds the message, hands it to Logger2.INSTANCE, and rethrows through a helper
 * that avoids a checked-exception declaration.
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

@DebugMetadata(c = "com.vellemex.core.ble.usecase.LockUtilityUseCase$factoryReset$8", f = "LockUtilityUseCase.kt", l = {}, m = "invokeSuspend")
public final class FactoryResetExceptionLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Copied unchanged into each per-call instance by invoke.
    public final String operationName;
    public Throwable exception;

    public FactoryResetExceptionLogger(final String str, final Continuation<? super FactoryResetExceptionLogger> continuation) {
        super(3, (Continuation) continuation);
        this.operationName = str;
    }

    @Override
    public final Object invoke(final Object collector, final Object throwable, final Object continuation) {
        final FactoryResetExceptionLogger factoryResetExceptionLogger = new FactoryResetExceptionLogger(this.operationName, (Continuation) continuation);
        // Stored on the new copy, not on this one, so two overlapping calls each log their own
        // throwable.
        factoryResetExceptionLogger.exception = (Throwable) throwable;
        return factoryResetExceptionLogger.invokeSuspend(Unit.INSTANCE);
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
        final String value3 = String.valueOf(value2);
        final StringBuilder append3 = sb3.append(value3);
        final StringBuilder sb4 = append3;
        final String s2 = sb4.toString();
        final String str = s2;
        final String s3 = str;
        logger2.log(s3);
        // The log line is written first, so it appears even though this method never returns
        // normally.
        throw rethrow(exception);
    }

    // Throws the given throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so a checked exception leaves unchanged; a null
        // throwable makes the throw raise NullPointerException instead.
        throw (T) thrown;
    }
}
