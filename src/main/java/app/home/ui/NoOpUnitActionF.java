/*
 * A zero-argument callback that performs no action and returns Unit. It carries no state, so the
 * single INSTANCE is reused everywhere.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import qh.Lambda;

public final class NoOpUnitActionF extends Lambda implements Function0 {
   public static final NoOpUnitActionF INSTANCE;

   static {
      INSTANCE = new NoOpUnitActionF();
   }

   public NoOpUnitActionF() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
