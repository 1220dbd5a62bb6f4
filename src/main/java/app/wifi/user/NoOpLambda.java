/*
 * Zero-argument function whose G() only returns dh.q_2.a. AccessScreenContent passes its
 * singleton.
 */
package app.wifi.user;

public final class NoOpLambda extends qh.l_2 implements ph.a_2 {
   public static final NoOpLambda INSTANCE = new NoOpLambda();

   public NoOpLambda() {
      super(0);
   }

   @Override
   public final Object G() {
      return dh.q_2.a;
   }
}
