/*
 * A stateless zero-argument callback that does nothing and returns Unit. Because it holds no
 * state, the single INSTANCE is shared by every use.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import qh.Lambda;

public final class NoOpUnitActionC extends Lambda implements Function0 {
   public static final NoOpUnitActionC INSTANCE;

   static {
      INSTANCE = new NoOpUnitActionC();
   }

   public NoOpUnitActionC() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
