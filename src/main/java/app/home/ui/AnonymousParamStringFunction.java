/*
 * A shared, stateless one-argument callback that runs a non-null check on its String argument and
 * returns Unit. It does nothing else with the value.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import qh.Lambda;
import qh.Preconditions;

public final class AnonymousParamStringFunction extends Lambda implements Function1 {
   public static final AnonymousParamStringFunction INSTANCE;

   static {
      // The lambda holds no fields, so this single object can serve every caller.
      INSTANCE = new AnonymousParamStringFunction();
   }

   public AnonymousParamStringFunction() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Preconditions.checkNotNullParameter((String) value, "<anonymous parameter 0>");
      return Unit.INSTANCE;
   }
}
