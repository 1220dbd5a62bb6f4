/*
 * Logs the failure of an operation named at construction, then rethrows the throwable so the error
 * still propagates. Each invoke call builds a new instance from the stored name and the incoming
 * throwable, and then runs invokeSuspend with Unit. invokeSuspend writes a single line to
 * Logger2.INSTANCE and never returns normally, because it ends by throwing through the rethrow
 * helper.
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

@DebugMetadata(c = "com.vellemex.core.ble.usecase.LockTimeUseCase$setWiFiTimeZone$4", f = "LockTimeUseCase.kt", l = {}, m = "invokeSuspend")
public final class SetWiFiTimeZoneExceptionLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Prefix for the log line; invoke carries it into every copy.
    public final String operationName;
    // Set by invoke on the copy; the same object is logged and then thrown.
    public Throwable exception;

    public SetWiFiTimeZoneExceptionLogger(final String str, final Continuation<? super SetWiFiTimeZoneExceptionLogger> continuation) {
        super(3, (Continuation) continuation);
        this.operationName = str;
    }

    @Override
    public final Object invoke(final Object collector, final Object throwable, final Object continuation) {
        final SetWiFiTimeZoneExceptionLogger setWiFiTimeZoneExceptionLogger = new SetWiFiTimeZoneExceptionLogger(this.operationName, (Continuation) continuation);
        // Stored on the new instance rather than this one, so calls that overlap keep separate
        // throwables.
        setWiFiTimeZoneExceptionLogger.exception = (Throwable) throwable;
        return setWiFiTimeZoneExceptionLogger.invokeSuspend(Unit.INSTANCE);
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
        // For name tz and an IOException with message lost, the line is: tz exception
        // java.io.IOException: lost.
        final String value3 = String.valueOf(value2);
        final StringBuilder append3 = sb3.append(value3);
        final StringBuilder sb4 = append3;
        final String s2 = sb4.toString();
        final String str = s2;
        final String s3 = str;
        logger2.log(s3);
        // The throw comes after the log call, so the line is recorded before control leaves.
        throw rethrow(exception);
    }

    // Throws the given throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so checked exceptions escape without a throws clause;
        // null causes NullPointerException.
        throw (T) thrown;
    }
}
