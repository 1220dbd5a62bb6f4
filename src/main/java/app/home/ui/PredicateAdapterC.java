/*
 * Wraps LockTypeCheckFunction so code that expects a Predicate can filter locks with it.
 */
package app.home.ui;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

// Adapts a Kotlin lambda to java.util.function.Predicate.
public final class PredicateAdapterC implements Predicate {
   public final Function1 predicate;

   public PredicateAdapterC(LockTypeCheckFunction predicate) {
      this.predicate = predicate;
   }

   @Override
   public final boolean test(Object value) {
      // The cast unboxes the Boolean that the wrapped lambda returns.
      return (Boolean) predicate.invoke(value);
   }
}
