/*
 * Three-argument suspend handler that builds a message from a fixed prefix and the throwable it
 * receives, and passes that message to tj.a_2.a.c. Each invoke makes a new instance for the
 * continuation, stores the throwable in exception, runs invokeSuspend immediately and returns the
 * Unit value, since nothing here suspends.
 */
package accesscode.wifi.flow;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel$getAccessList$9", f = "WiFiACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class LocalAccessListErrorLogger extends jh.i_2 implements ph.q_2 {

    public Throwable exception;

    public LocalAccessListErrorLogger(kotlin.coroutines.Continuation<? super LocalAccessListErrorLogger> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        LocalAccessListErrorLogger logger = new LocalAccessListErrorLogger(continuation);
        logger.exception = th;
        kotlin.Unit unit = dh.q_2.a;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u(obj);
        Throwable th = this.exception;
        // Unlike GetAccessListErrorLogger, the text is built by the p1_2.a helper rather than by
        // inline concatenation, and no trailing newline is added here.
        tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("getLocalAccessList exception ", th));
        return dh.q_2.a;
    }
}
