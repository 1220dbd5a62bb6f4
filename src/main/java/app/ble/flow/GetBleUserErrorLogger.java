/*
 * Logs a failed flow step and absorbs the error. invoke takes a collector, the throwable and a
 * continuation. It creates a copy tied to that continuation with the same operationName, stores
 * the throwable and runs invokeSuspend with Unit. invokeSuspend checks the result, hands
 * operationName, " exception " and the throwable to Logger2.e as one message, and returns Unit.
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

@DebugMetadata(c = "com.vellemex.core.ble.usecase.LockBleUserUseCase$getBleUser$4", f = "LockBleUserUseCase.kt", l = {}, m = "invokeSuspend")
public final class GetBleUserErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final String operationName;

    public GetBleUserErrorLogger(String operationName, Continuation<? super GetBleUserErrorLogger> continuation) {
        super(3, (Continuation) continuation);
        this.operationName = operationName;
    }

    @Override
    public final Object invoke(Object receiver, Object cause, Object completion) {
        FlowCollector flowCollector = (FlowCollector) receiver;
        Throwable throwable = (Throwable) cause;
        Continuation continuation = (Continuation) completion;
        // Copying per call keeps the stored error and continuation private to this one failure.
        GetBleUserErrorLogger logger = new GetBleUserErrorLogger(this.operationName, continuation);
        logger.error = throwable;
        return logger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        Throwable throwable = this.error;
        Logger2.INSTANCE.e(ExceptionMessageFormatter.format(new StringBuilder(), this.operationName, " exception ", throwable));
        // With no rethrow, the throwable stops here once logged.
        return Unit.INSTANCE;
    }
}
