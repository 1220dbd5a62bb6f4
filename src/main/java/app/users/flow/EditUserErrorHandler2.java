/*
 * Logs a throwable with the label "editUser exception" and returns normally instead of rethrowing
 * it. UserDetailComposable pairs it through ei.n_2 with the flow built from EditUserCoroutine.
 */
package app.users.flow;

import androidx.datastore.preferences.protobuf.p1_2;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$editUser$5", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class EditUserErrorHandler2 extends jh.i_2 implements ph.q_2 {

    public Throwable error;

    public EditUserErrorHandler2(kotlin.coroutines.Continuation<? super EditUserErrorHandler2> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        // A fresh instance is made for each error, and the first argument is ignored.
        EditUserErrorHandler2 editUserErrorHandler2 = new EditUserErrorHandler2((kotlin.coroutines.Continuation) continuation);
        editUserErrorHandler2.error = (Throwable) throwable;
        return editUserErrorHandler2.invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c8.o0_2.u(obj);
        Throwable th2 = this.error;
        tj.a_2.a.c(p1_2.a("editUser exception ", th2));
        return dh.q_2.a;
    }
}
