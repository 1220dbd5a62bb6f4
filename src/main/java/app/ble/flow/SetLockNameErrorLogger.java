/*
 * Logs a failure and then passes it on. Each invoke builds a new instance carrying operationName
 * and the supplied continuation, sets error to the throwable and runs invokeSuspend with Unit.
 * That body checks the result and formats operationName, " exception " and the throwable into a
 * message for Logger2.e. It then rethrows the same throwable.
 */
package app.ble.flow;

import app.shared.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import logging.Logger2;

@DebugMetadata(c = "com.vellemex.core.ble.usecase.LockNameUseCase$setName$4", f = "LockNameUseCase.kt", l = {}, m = "invokeSuspend")
public final class SetLockNameErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final String operationName;

    public SetLockNameErrorLogger(String operationName, Continuation<? super SetLockNameErrorLogger> continuation) {
        super(3, (Continuation) continuation);
        this.operationName = operationName;
    }

    @Override
    public final Object invoke(Object receiver, Object cause, Object completion) {
        FlowCollector flowCollector = (FlowCollector) receiver;
        Throwable throwable = (Throwable) cause;
        Continuation continuation = (Continuation) completion;
        // A per-call copy keeps each failure's throwable and continuation from clashing with
        // another's.
        SetLockNameErrorLogger logger = new SetLockNameErrorLogger(this.operationName, continuation);
        logger.error = throwable;
        return logger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        Throwable throwable = this.error;
        Logger2.INSTANCE.e(ExceptionMessageFormatter.format(new StringBuilder(), this.operationName, " exception ", throwable));
        // sneakyThrow throws before this outer throw can run; the outer throw only ends the method
        // for Java's flow rules, and the caller receives the original throwable, not a wrapper.
        throw sneakyThrow(throwable);
    }

    // rethrows the throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException and the cast is erased, so the object is thrown
        // unchanged.
        throw (T) thrown;
    }
}
