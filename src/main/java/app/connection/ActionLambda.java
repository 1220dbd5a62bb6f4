/*
 * Forwards each G call to the wrapped onAction and returns dh.q_2.a; ActionContentLambda remembers
 * one of these per action.
 */
package app.connection;

public final class ActionLambda extends qh.l_2 implements ph.a_2 {
  public final ph.a_2<dh.q_2> onAction;

  public ActionLambda(ph.a_2<dh.q_2> onAction) {
    super(0);
    this.onAction = onAction;
  }

  @Override
  public final Object G() {
    onAction.G();
    return dh.q_2.a;
  }
}
