package app.connection;

import account.flow.ActionContentKt;

public final class ActionContentLambda extends qh.l_2 implements ph.q_2 {
  public final ph.a_2<dh.q_2> onAction;

  public ActionContentLambda(ph.a_2<dh.q_2> onAction, int flags) {
    super(3);
    this.onAction = onAction;
  }

  @Override
  public final Object invoke(Object it, Object composer, Object changed) {
    g0.i_2 currentComposer = (g0.i_2) composer;
    // Keep the remembered click lambda until the action changes
    currentComposer.e(1157296644);
    ph.a_2<dh.q_2> action = onAction;
    boolean actionChanged = currentComposer.I(action);
    Object remembered = currentComposer.f();
    if (actionChanged || remembered == g0.i_2.a_2.a) {
      remembered = new ActionLambda(action);
      currentComposer.B(remembered);
    }

    currentComposer.F();
    ActionContentKt.ActionContent((ph.a_2) remembered, currentComposer, 0);
    return dh.q_2.a;
  }
}
