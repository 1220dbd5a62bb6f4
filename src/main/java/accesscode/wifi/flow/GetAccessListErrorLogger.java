/*
 * Three-argument suspend handler that takes a collector, a throwable and a continuation, and
 * passes a message naming the throwable to tj.a_2.a.c. Each invoke makes a new instance, stores
 * the throwable in it, runs invokeSuspend at once and returns the Unit value.
 */
package accesscode.wifi.flow;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel$getAccessList$7", f = "WiFiACmdAccessCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetAccessListErrorLogger extends jh.i_2 implements ph.q_2 {

    public Throwable exception;

    public GetAccessListErrorLogger(kotlin.coroutines.Continuation<? super GetAccessListErrorLogger> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        GetAccessListErrorLogger logger = new GetAccessListErrorLogger(continuation);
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
        // String concatenation calls toString on the throwable, or writes null when none was
        // stored, and the message ends with a space and a newline.
        tj.a_2.a.c("getLocalAccessList exception " + th + " \n");
        return dh.q_2.a;
    }
}
