package accesscode.wifi.flow;

/**
 * Action that does nothing. It serves as the disconnect dialog's first callback.
 */
public final class NoOpAction extends qh.l_2 implements ph.a_2 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   public NoOpAction() {
      super(0);
   }

   @Override
   public final Object G() {
      return dh.q_2.a;
   }
}
