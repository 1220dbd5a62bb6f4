/*
 * A stateless zero-argument callback whose invoke does nothing and returns Unit. The one static
 * INSTANCE is used for every call.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import qh.Lambda;

public final class NoOpUnitActionE extends Lambda implements Function0 {
   public static final NoOpUnitActionE INSTANCE;

   static {
      INSTANCE = new NoOpUnitActionE();
   }

   public NoOpUnitActionE() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
