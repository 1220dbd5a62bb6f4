/*
 * Logs a failure and then rethrows it unchanged. invoke creates a copy bound to the given
 * continuation, keeps the same useCase, stores the throwable in error and runs invokeSuspend with
 * Unit. The body checks that result and concatenates useCase.tag, " exception " and the throwable
 * into a message for Logger2.e. It then throws the original throwable.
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

@DebugMetadata(c = "com.vellemex.core.ble.usecase.DeviceStatus82UseCase$invoke$4", f = "DeviceStatus82UseCase.kt", l = {}, m = "invokeSuspend")
public final class DeviceStatus82ErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final DeviceInfo useCase;

    public DeviceStatus82ErrorLogger(DeviceInfo deviceInfo, Continuation<? super DeviceStatus82ErrorLogger> continuation) {
        super(3, (Continuation) continuation);
        this.useCase = deviceInfo;
    }

    @Override
    public final Object invoke(Object receiver, Object cause, Object completion) {
        FlowCollector flowCollector = (FlowCollector) receiver;
        Throwable throwable = (Throwable) cause;
        Continuation continuation = (Continuation) completion;
        DeviceStatus82ErrorLogger logger = new DeviceStatus82ErrorLogger(this.useCase, continuation);
        logger.error = throwable;
        return logger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        Throwable throwable = this.error;
        Logger2 logger = Logger2.INSTANCE;
        logger.e(this.useCase.tag + " exception " + throwable);
        // sneakyThrow throws before this outer throw can run; the outer throw only ends the method
        // for Java's reachability rules, and the caller gets the same throwable, not a wrapper.
        throw sneakyThrow(throwable);
    }

    // rethrows the throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call and the cast is erased, so nothing is
        // checked and the original object is thrown.
        throw (T) thrown;
    }
}
