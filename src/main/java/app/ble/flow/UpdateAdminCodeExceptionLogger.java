/*
 * Records a failed, named operation in the log and then throws the same throwable again. invoke
 * takes collector, throwable and continuation, and uses only the last two. It creates a copy with
 * the stored name and the throwable, then drives invokeSuspend immediately with Unit.
 * invokeSuspend formats one line, passes it to Logger2.INSTANCE, and rethrows, so the method has
 * no normal return.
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

@DebugMetadata(c = "com.vellemex.core.ble.usecase.AdminCodeUseCase$updateAdminCode$6", f = "AdminCodeUseCase.kt", l = {}, m = "invokeSuspend")
public final class UpdateAdminCodeExceptionLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Supplied once; each copy created by invoke logs under this same name.
    public final String operationName;
    // The per-call throwable, both logged and thrown by invokeSuspend.
    public Throwable exception;

    public UpdateAdminCodeExceptionLogger(final String str, final Continuation<? super UpdateAdminCodeExceptionLogger> continuation) {
        super(3, (Continuation) continuation);
        this.operationName = str;
    }

    @Override
    public final Object invoke(final Object collector, final Object throwable, final Object continuation) {
        final UpdateAdminCodeExceptionLogger updateAdminCodeExceptionLogger = new UpdateAdminCodeExceptionLogger(this.operationName, (Continuation) continuation);
        // A second argument that is not a Throwable fails this cast with ClassCastException before
        // any logging.
        updateAdminCodeExceptionLogger.exception = (Throwable) throwable;
        return updateAdminCodeExceptionLogger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On the invoke path the resume value checked here is Unit.INSTANCE.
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
        // Rethrowing the same object keeps the original type, message and stack trace for the
        // caller.
        throw rethrow(exception);
    }

    // Throws the given throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Unchecked and erased, so the real throwable leaves as it is; null instead raises
        // NullPointerException.
        throw (T) thrown;
    }
}
