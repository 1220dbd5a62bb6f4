/*
 * Handles an error from the local access list flow. invoke makes a fresh instance, stores the
 * throwable in error, and runs invokeSuspend at once. invokeSuspend builds a message by string
 * concatenation and passes it to tj.a_2.a.c, never suspending.
 */
package access.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel$getAccessCodeList$7", f = "DCmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class LocalAccessListErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;

    public LocalAccessListErrorLogger(Continuation<? super LocalAccessListErrorLogger> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // Each call gets its own instance, so error is not shared. The collector argument is
        // unused.
        LocalAccessListErrorLogger logger = new LocalAccessListErrorLogger((Continuation) continuation);
        logger.error = (Throwable) throwable;
        return logger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        Throwable error = this.error;
        // Concatenation renders a null error as "null", and the trailing space and newline become
        // part of the message text.
        tj.a_2.a.c("getLocalAccessList exception " + error + " \n");
        return Unit.INSTANCE;
    }
}
