/*
 * Writes a log line for a failed, named operation and then throws the same throwable again. The
 * class is a suspending lambda of arity 3. invoke ignores the collector, makes a new copy holding
 * the name and the throwable, and runs invokeSuspend on it directly. The copy builds name, "
 * exception " and throwable text into one line for Logger2.INSTANCE, then rethrows.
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

@DebugMetadata(c = "com.vellemex.core.ble.usecase.LockTimeUseCase$setTimeZone$4", f = "LockTimeUseCase.kt", l = {}, m = "invokeSuspend")
public final class SetTimeZoneExceptionLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Name prefixed to each line; copied, not shared mutable state, between instances.
    public final String operationName;
    // Holds the throwable of one call; read for the message and then thrown.
    public Throwable exception;

    public SetTimeZoneExceptionLogger(final String str, final Continuation<? super SetTimeZoneExceptionLogger> continuation) {
        super(3, (Continuation) continuation);
        this.operationName = str;
    }

    @Override
    public final Object invoke(final Object collector, final Object throwable, final Object continuation) {
        final SetTimeZoneExceptionLogger setTimeZoneExceptionLogger = new SetTimeZoneExceptionLogger(this.operationName, (Continuation) continuation);
        // Assigned after construction because the constructor takes only the name and the
        // continuation.
        setTimeZoneExceptionLogger.exception = (Throwable) throwable;
        return setTimeZoneExceptionLogger.invokeSuspend(Unit.INSTANCE);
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
        // When no throwable was set, this yields the text null, and the later throw raises
        // NullPointerException.
        final String value3 = String.valueOf(value2);
        final StringBuilder append3 = sb3.append(value3);
        final StringBuilder sb4 = append3;
        final String s2 = sb4.toString();
        final String str = s2;
        final String s3 = str;
        logger2.log(s3);
        // Throws the original object, so its type and stack trace reach the caller unchanged.
        throw rethrow(exception);
    }

    // Throws the given throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The generic cast does nothing at run time; it exists so the compiler accepts throwing a
        // plain Throwable here.
        throw (T) thrown;
    }
}
