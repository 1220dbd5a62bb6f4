/*
 * Logs a failed flow step and then swallows it. invoke gets a collector, a throwable and a
 * continuation, copies this handler onto that continuation, puts the throwable in error and runs
 * invokeSuspend with Unit. That body has no suspension points: it checks the result, logs
 * operationName, " exception " and the throwable through Logger2.e, and returns Unit.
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

@DebugMetadata(c = "com.vellemex.core.ble.usecase.LockUserUseCase$getUser$4", f = "LockUserUseCase.kt", l = {}, m = "invokeSuspend")
public final class GetUserErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Written by invoke on the fresh copy just before invokeSuspend reads it.
    public Throwable error;
    public final String operationName;

    public GetUserErrorLogger(String operationName, Continuation<? super GetUserErrorLogger> continuation) {
        super(3, (Continuation) continuation);
        this.operationName = operationName;
    }

    @Override
    public final Object invoke(Object receiver, Object cause, Object completion) {
        FlowCollector flowCollector = (FlowCollector) receiver;
        Throwable throwable = (Throwable) cause;
        Continuation continuation = (Continuation) completion;
        GetUserErrorLogger logger = new GetUserErrorLogger(this.operationName, continuation);
        logger.error = throwable;
        return logger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        Throwable throwable = this.error;
        Logger2.INSTANCE.e(ExceptionMessageFormatter.format(new StringBuilder(), this.operationName, " exception ", throwable));
        // No rethrow, so the throwable ends here after logging.
        return Unit.INSTANCE;
    }
}
