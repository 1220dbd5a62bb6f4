/*
 * Passes a Throwable from the getUserAbility chain to tj.a_2.a.d. invoke builds a fresh instance
 * for each call, stores its second argument as error, and runs invokeSuspend straight away, so an
 * instance never carries one error into another call. The first argument is ignored.
 */
package app.wifi.user;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$getUserAbility$2", f = "WiFiVelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetUserAbility2ErrorHandler extends jh.i_2 implements ph.q_2 {
    public Throwable error;

    public GetUserAbility2ErrorHandler(kotlin.coroutines.Continuation<? super GetUserAbility2ErrorHandler> $completion) {
        super(3, (kotlin.coroutines.Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        GetUserAbility2ErrorHandler continuation = new GetUserAbility2ErrorHandler((kotlin.coroutines.Continuation) p3);
        // This cast throws ClassCastException if the second argument is not a Throwable.
        continuation.error = (Throwable) p2;
        return continuation.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u($result);
        Throwable it = this.error;
        tj.a_2.a.d(it);
        return dh.q_2.a;
    }
}
