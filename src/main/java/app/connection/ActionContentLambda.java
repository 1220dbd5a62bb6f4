/*
 * Renders ActionContent with a click callback kept in the composition: invoke wraps onAction in a
 * new ActionLambda only on the first composition or when onAction differs from the one seen last
 * time, and otherwise reuses the stored wrapper.
 */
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
    androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
    // Keep the remembered click lambda until the action changes
    currentComposer.startReplaceableGroup(1157296644);
    ph.a_2<dh.q_2> action = onAction;
    boolean actionChanged = currentComposer.changed(action);
    Object remembered = currentComposer.rememberedValue();
    if (actionChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
      // Reusing the stored wrapper hands ActionContent the same instance on each recomposition
      // instead of a fresh one.
      remembered = new ActionLambda(action);
      currentComposer.updateRememberedValue(remembered);
    }

    currentComposer.endReplaceableGroup();
    ActionContentKt.ActionContent((ph.a_2) remembered, currentComposer, 0);
    return dh.q_2.a;
  }
}
