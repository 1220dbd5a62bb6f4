/*
 * Handles a failure from DCmdAccessCodeViewModel's connection-state flow. invoke ignores the flow
 * collector, builds a fresh handler holding the throwable in cause, and runs invokeSuspend. That
 * method passes p1_2.a's result for "connectionStateListener exception " and the throwable to
 * tj.a_2.a.c, then returns without rethrowing.
 */
package access.sync;

import androidx.datastore.preferences.protobuf.p1_2;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.d_command.DCmdAccessCodeViewModel$collectBleConnectionState$2", f = "DCmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class BleStateErrorHandler extends jh.i_2 implements ph.q_2 {
    // Filled by invoke just before invokeSuspend reads it.
    public Throwable cause;

    public BleStateErrorHandler(kotlin.coroutines.Continuation<? super BleStateErrorHandler> completion) {
        super(3, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj3;
        BleStateErrorHandler bleStateErrorHandler = new BleStateErrorHandler(completion);
        bleStateErrorHandler.cause = th;
        return bleStateErrorHandler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        Throwable th = this.cause;
        tj.a_2.a.c(p1_2.a("connectionStateListener exception ", th));
        return dh.q_2.a;
    }
}
