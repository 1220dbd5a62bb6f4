/*
 * Logs a throwable tagged with an operation name and then throws it again unchanged. invoke is the
 * three-argument entry point. It builds a copy with the same name, puts the throwable on it, and
 * calls invokeSuspend with Unit. That method formats the line, sends it to Logger2.INSTANCE, and
 * ends by throwing through a helper, so it has no normal return.
 */
package app.ble.flow;

import logging.Logger2;
import app.shared.ResultChecks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

@DebugMetadata(c = "com.vellemex.core.ble.usecase.LockWifiUseCase$setLockState82$4", f = "LockWifiUseCase.kt", l = {}, m = "invokeSuspend")
public final class SetLockState82ExceptionLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Fixed at construction; every copy made by invoke logs under it.
    public final String operationName;
    // Per-call throwable, set by invoke on the copy before it runs.
    public Throwable exception;

    public SetLockState82ExceptionLogger(final String str, final Continuation<? super SetLockState82ExceptionLogger> continuation) {
        super(3, (Continuation) continuation);
        this.operationName = str;
    }

    @Override
    public final Object invoke(final Object collector, final Object throwable, final Object continuation) {
        final SetLockState82ExceptionLogger setLockState82ExceptionLogger = new SetLockState82ExceptionLogger(this.operationName, (Continuation) continuation);
        // The cast rejects a second argument that is not a Throwable with ClassCastException,
        // before any logging.
        setLockState82ExceptionLogger.exception = (Throwable) throwable;
        return setLockState82ExceptionLogger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checked first, so a failing resume value stops the method before a line is logged.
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
        // Logging comes before the throw, so the record exists even though control leaves by
        // exception.
        throw rethrow(exception);
    }

    // Throws the given throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast is unchecked and erased, so checked throwables pass through; a null throwable
        // instead raises NullPointerException.
        throw (T) thrown;
    }
}
