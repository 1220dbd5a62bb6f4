/*
 * Logs a failure under the tag of a PlugConfigUseCase and then rethrows the throwable. Unlike a
 * fixed name string, it keeps a reference to that use case and reads its tag field each time it
 * builds a line. invoke copies the instance with the same owner and the incoming throwable, then
 * runs invokeSuspend at once. invokeSuspend logs one line to Logger2.INSTANCE and throws.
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

@DebugMetadata(c = "com.vellemex.core.ble.usecase.PlugConfigUseCase$invoke$4", f = "PlugConfigUseCase.kt", l = {}, m = "invokeSuspend")
public final class PlugConfigInvokeExceptionLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Source of the log prefix; its tag is read when the line is built, not when this object is
    // constructed.
    public final PlugConfigUseCase owner;
    // Set on the copy by invoke, then logged and thrown.
    public Throwable exception;

    public PlugConfigInvokeExceptionLogger(final PlugConfigUseCase plugConfigUseCase, final Continuation<? super PlugConfigInvokeExceptionLogger> continuation) {
        super(3, (Continuation) continuation);
        this.owner = plugConfigUseCase;
    }

    @Override
    public final Object invoke(final Object collector, final Object throwable, final Object continuation) {
        // Each call gets its own instance bound to the same owner, so concurrent failures do not
        // share the exception field.
        final PlugConfigInvokeExceptionLogger plugConfigInvokeExceptionLogger = new PlugConfigInvokeExceptionLogger(this.owner, (Continuation) continuation);
        plugConfigInvokeExceptionLogger.exception = (Throwable) throwable;
        return plugConfigInvokeExceptionLogger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(o);
        final Throwable exception = this.exception;
        final Logger2 logger2 = Logger2.INSTANCE;
        final StringBuilder sb = new StringBuilder();
        // With a tag of PlugConfigUseCase and a RuntimeException with message off, the line reads:
        // PlugConfigUseCase exception java.lang.RuntimeException: off.
        final StringBuilder append = sb.append(this.owner.tag);
        final StringBuilder sb2 = append;
        final String s = " exception ";
        final String s2 = s;
        final StringBuilder sb3 = sb2;
        final StringBuilder append2 = sb3.append(s2);
        final StringBuilder sb4 = append2;
        final Throwable value = exception;
        final String value2 = String.valueOf(value);
        final StringBuilder append3 = sb4.append(value2);
        final StringBuilder sb5 = append3;
        final String value3 = sb5.toString();
        logger2.log(value3);
        // Rethrowing after the log call keeps the failure visible to the caller while leaving a
        // record.
        throw rethrow(exception);
    }

    // Throws the given throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so any throwable, checked or not, is thrown as is;
        // null leads to NullPointerException.
        throw (T) thrown;
    }
}
