/*
 * A shared String callback that checks its argument is non-null and then returns the boxed Integer
 * 2, whatever the string contains.
 */
package app.home.ui;

import qh.Lambda;
import qh.Preconditions;
import kotlin.jvm.functions.Function1;

public final class TwoResultStringFunction extends Lambda implements Function1 {
   public static final TwoResultStringFunction INSTANCE;

   static {
      INSTANCE = new TwoResultStringFunction();
   }

   public TwoResultStringFunction() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Preconditions.checkNotNullParameter((String) value, "it");
      // Integer.valueOf returns a cached box for small values such as 2, so no new object is
      // created on each call.
      return Integer.valueOf(2);
   }
}
