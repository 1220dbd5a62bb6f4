/*
 * A shared zero-argument callback whose G() returns dh.q_2.a without any other work.
 */
package app.velnonia.user;

public final class NoOpAction2 extends qh.l_2 implements ph.a_2 {
  public static final NoOpAction2 instance = new NoOpAction2();

  public NoOpAction2() {
    super(0);
  }

  @Override
  public Object G() {
    return dh.q_2.a;
  }
}
