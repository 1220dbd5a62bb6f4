/*
 * Logs a throwable under a fixed operation name and then rethrows it, so the failure keeps
 * travelling after it has been recorded. invoke receives collector, throwable and continuation. It
 * constructs a fresh instance with the same name and that throwable, and calls invokeSuspend
 * directly with Unit. That method writes one line to Logger2.INSTANCE and ends by throwing through
 * the rethrow helper, so it never returns normally.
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

@DebugMetadata(c = "com.vellemex.core.ble.usecase.LockUtilityUseCase$getLockSupportedUnlockTypes$4", f = "LockUtilityUseCase.kt", l = {}, m = "invokeSuspend")
public final class GetLockSupportedUnlockTypesExceptionLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Name at the head of each log line; shared by all copies made through invoke.
    public final String operationName;
    // Set by invoke on the new copy; it is also the object thrown at the end of invokeSuspend.
    public Throwable exception;

    public GetLockSupportedUnlockTypesExceptionLogger(final String str, final Continuation<? super GetLockSupportedUnlockTypesExceptionLogger> continuation) {
        super(3, (Continuation) continuation);
        this.operationName = str;
    }

    @Override
    public final Object invoke(final Object collector, final Object throwable, final Object continuation) {
        final GetLockSupportedUnlockTypesExceptionLogger getLockSupportedUnlockTypesExceptionLogger = new GetLockSupportedUnlockTypesExceptionLogger(this.operationName, (Continuation) continuation);
        // A non-Throwable argument fails here with ClassCastException, so nothing is logged in
        // that case.
        getLockSupportedUnlockTypesExceptionLogger.exception = (Throwable) throwable;
        return getLockSupportedUnlockTypesExceptionLogger.invokeSuspend(Unit.INSTANCE);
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
        // rethrow's declared return type lets this line use throw, but the helper itself always
        // throws, so the RuntimeException it claims to return is never produced.
        throw rethrow(exception);
    }

    // Throws the given throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the throwable's real type, checked or not,
        // is what propagates; null leads to NullPointerException.
        throw (T) thrown;
    }
}
