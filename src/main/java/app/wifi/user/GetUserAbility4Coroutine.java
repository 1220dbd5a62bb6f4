/*
 * Routes a Throwable from the getUserAbility chain to the view model's toastHttpException handler.
 * invoke creates a new instance bound to the same view model, stores the second argument as error,
 * and runs the body directly. The first argument is unused, and the body returns without
 * suspending.
 */
package app.wifi.user;

import com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$getUserAbility$4", f = "WiFiVelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetUserAbility4Coroutine extends jh.i_2 implements ph.q_2 {

    // The view model whose toastHttpException receives the error. It is handed on to every
    // instance that invoke creates.
    public final WiFiVelnoNiaUserViewModel this$0;

    public Throwable error;

    public GetUserAbility4Coroutine(WiFiVelnoNiaUserViewModel this$02, kotlin.coroutines.Continuation<? super GetUserAbility4Coroutine> $completion) {
        super(3, (kotlin.coroutines.Continuation) $completion);
        this.this$0 = this$02;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        GetUserAbility4Coroutine continuation = new GetUserAbility4Coroutine(this.this$0, (kotlin.coroutines.Continuation) p3);
        // A second argument that is not a Throwable fails here with ClassCastException.
        continuation.error = (Throwable) p2;
        return continuation.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.o0_2.u($result);
        Throwable it = this.error;
        this.this$0.toastHttpException.handle(it);
        return dh.q_2.a;
    }
}
