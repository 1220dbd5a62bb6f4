/*
 * Turns a Throwable from the local credential lookup into a message string and passes it to
 * tj.a_2.a.c. invoke builds a new instance for each call, stores its second argument as error, and
 * runs the body immediately. The first argument is unused.
 */
package app.wifi.user;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$getUserAbility$7", f = "WiFiVelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetUserAbility7ErrorLogger extends jh.i_2 implements ph.q_2 {
    public Throwable error;

    public GetUserAbility7ErrorLogger(kotlin.coroutines.Continuation<? super GetUserAbility7ErrorLogger> $completion) {
        super(3, (kotlin.coroutines.Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        GetUserAbility7ErrorLogger continuation = new GetUserAbility7ErrorLogger((kotlin.coroutines.Continuation) p3);
        continuation.error = (Throwable) p2;
        return continuation.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u($result);
        Throwable it = this.error;
        // The message embeds the Throwable's string form and ends with a space and a newline.
        tj.a_2.a.c("getLocalUserCredentials exception " + it + " \n");
        return dh.q_2.a;
    }
}
