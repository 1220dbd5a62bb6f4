/*
 * A shared zero-argument callback whose G() returns dh.q_2.a and does nothing else.
 */
package app.velnonia.user;

public final class EmptyUnitAction extends qh.l_2 implements ph.a_2 {
  public static final EmptyUnitAction instance = new EmptyUnitAction();

  public EmptyUnitAction() {
    super(0);
  }

  @Override
  public Object G() {
    return dh.q_2.a;
  }
}
