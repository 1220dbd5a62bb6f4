/*
 * A zero-argument callback with no side effects that returns Unit. One static INSTANCE is enough,
 * because the object holds no state.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import qh.Lambda;

public final class NoOpUnitActionH extends Lambda implements Function0 {
   public static final NoOpUnitActionH INSTANCE;

   static {
      INSTANCE = new NoOpUnitActionH();
   }

   public NoOpUnitActionH() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
