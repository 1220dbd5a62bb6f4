/*
 * Reports a failure by building "getLockSupportedUnlockTypes exception ", the throwable's text and
 * " \n" into one string, passing it to tj.a_2.a.c, and returning Unit. invoke receives a
 * FlowCollector, the Throwable and a Continuation, creates a new handler per call, stores the
 * throwable in error and runs invokeSuspend immediately. The collector is never used and nothing
 * suspends.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(
        c = "com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel$getAccessList$2",
        f = "ACmdAccessCodeViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LockTypesErrorHandler extends SuspendLambda
        implements Function3<Object, Object, Object, Object> {

    // Filled in by invoke on the new instance before invokeSuspend runs.
    public Throwable error;

    public LockTypesErrorHandler(Continuation<? super LockTypesErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        FlowCollector collector = (FlowCollector) flowCollector;
        Throwable error_param = (Throwable) throwable;
        Continuation continuation_param = (Continuation) continuation;
        LockTypesErrorHandler handler = new LockTypesErrorHandler(continuation_param);
        handler.error = error_param;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);

        Throwable exception = this.error;
        // String concatenation calls the throwable's toString, and a null error prints as "null"
        // rather than throwing.
        tj.a_2.a.c("getLockSupportedUnlockTypes exception " + exception + " \n");

        return Unit.INSTANCE;
    }
}
