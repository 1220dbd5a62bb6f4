/*
 * A stateless String callback that only checks that its argument is non-null and then returns
 * Unit. The value has no other effect.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import qh.Lambda;
import qh.Preconditions;

public final class UnitStringFunctionF extends Lambda implements Function1 {
   public static final UnitStringFunctionF INSTANCE;

   static {
      // One shared instance is enough because invoke reads no state of its own.
      INSTANCE = new UnitStringFunctionF();
   }

   public UnitStringFunctionF() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Preconditions.checkNotNullParameter((String) value, "it");
      return Unit.INSTANCE;
   }
}
