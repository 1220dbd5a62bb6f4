/*
 * A zero-argument callback with no effect that always returns Unit. It has no fields, so one
 * shared INSTANCE serves every caller.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import qh.Lambda;

public final class NoOpUnitActionD extends Lambda implements Function0 {
   public static final NoOpUnitActionD INSTANCE;

   static {
      INSTANCE = new NoOpUnitActionD();
   }

   public NoOpUnitActionD() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
