/*
 * Takes a throwable together with a flow collector. invoke builds a fresh handler for the given
 * continuation, stores the throwable in error and runs invokeSuspend at once. invokeSuspend joins
 * the fixed prefix "connectionStateListener exception " with that throwable and hands the text to
 * tj.a_2.a.c.
 */
package app.velnonia.user;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$collectBleConnectionState$2", f = "VelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectionStateErrorHandler extends jh.i_2 implements ph.q_2 {

    // Set only by invoke, just before invokeSuspend reads it.
    public Throwable error;

    public ConnectionStateErrorHandler(kotlin.coroutines.Continuation<? super ConnectionStateErrorHandler> completion) {
        super(3, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object completion) {
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) collector;
        Throwable th = (Throwable) throwable;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        ConnectionStateErrorHandler handler = new ConnectionStateErrorHandler(continuation);
        handler.error = th;
        // A new handler is made for each call, so separate errors never share the error field.
        return handler.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(result);
        Throwable th = this.error;
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("connectionStateListener exception ", th));
        return dh.q_2.a;
    }
}
