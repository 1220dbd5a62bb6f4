/*
 * Wraps ThingNameMatchFunction, which matches locks by thing name, so it can be used as a
 * Predicate.
 */
package app.home.ui;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

// Adapts a Kotlin lambda to java.util.function.Predicate.
public final class PredicateAdapterE implements Predicate {
   public final Function1 predicate;

   public PredicateAdapterE(ThingNameMatchFunction predicate) {
      this.predicate = predicate;
   }

   @Override
   public final boolean test(Object value) {
      // The wrapped lambda returns a boxed Boolean, which this cast unboxes.
      return (Boolean) predicate.invoke(value);
   }
}
