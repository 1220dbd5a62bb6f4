package app.ble.codec;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin one-argument function to an RxJava Predicate. The index only tells the call sites apart.
 */
public final class RxPredicateAdapter implements io.reactivex.functions.Predicate {
   public final int index;
   public final Function1 function;

   public RxPredicateAdapter(int index, Function1 function) {
      this.index = index;
      this.function = function;
   }

   @Override
   public final boolean test(Object value) {
      return ((Boolean) this.function.invoke(value)).booleanValue();
   }
}
