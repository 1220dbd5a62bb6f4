/*
 * Handles an error raised in the access code list flow, inside a three-argument suspend lambda.
 * invoke builds a fresh instance, stores the throwable argument in error, and runs invokeSuspend
 * right away. invokeSuspend passes a message made from a fixed prefix and that throwable to
 * tj.a_2.a.c. It never suspends and returns Unit.
 */
package access.sync;

import androidx.datastore.preferences.protobuf.p1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel$getAccessCodeList$5", f = "DCmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class AccessCodeListErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;

    public AccessCodeListErrorLogger(Continuation<? super AccessCodeListErrorLogger> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // A new instance is made for each call, so error is never shared between invocations. The
        // collector argument is not used.
        AccessCodeListErrorLogger logger = new AccessCodeListErrorLogger((Continuation) continuation);
        logger.error = (Throwable) throwable;
        return logger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        Throwable error = this.error;
        tj.a_2.a.c(p1_2.a("getAccessCodeList exception ", error));
        return Unit.INSTANCE;
    }
}
