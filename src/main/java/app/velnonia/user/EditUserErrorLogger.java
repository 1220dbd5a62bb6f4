/*
 * Runs once per error. invoke stores the second argument, cast to Throwable, on a new instance and
 * runs its body. The body passes the prefix "editUser exception " and the error to p1_2.a, and
 * hands that result to tj.a_2.a.c. It returns dh.q_2.a with no suspending call.
 */
package app.velnonia.user;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel$saveUserToDevice$17", f = "VelnoNiaUserViewModel.kt", l = {}, m = "invokeSuspend")
public final class EditUserErrorLogger extends jh.i_2 implements ph.q_2 {
  public Throwable error;

  public EditUserErrorLogger(kotlin.coroutines.Continuation<? super EditUserErrorLogger> continuation) {
    super(3, (kotlin.coroutines.Continuation) continuation);
  }

  @Override
  public Object invoke(Object flowCollector, Object throwable, Object continuation) {
    // A new instance per call keeps each error on its own object, so two calls never share the
    // error field.
    EditUserErrorLogger editUserErrorLogger = new EditUserErrorLogger((kotlin.coroutines.Continuation) continuation);
    editUserErrorLogger.error = (Throwable) throwable;
    return editUserErrorLogger.invokeSuspend(dh.q_2.a);
  }

  @Override
  public Object invokeSuspend(Object obj) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    c8.o0_2.u(obj);
    tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("editUser exception ", this.error));
    return dh.q_2.a;
  }
}
