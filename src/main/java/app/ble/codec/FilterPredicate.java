/*
 * Adapts a Kotlin function into an RxJava Predicate: test invokes the function and unboxes its
 * result as a boolean. Every branch, the default included, runs the same code whatever lambdaId
 * holds.
 */
package app.ble.codec;

import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Predicate {
   public final int lambdaId;
   public final Function1 function;

   public FilterPredicate(int lambdaId, Function1 function) {
      this.lambdaId = lambdaId;
      this.function = function;
   }

   @Override
   public final boolean test(Object value) {
      boolean result;
      Function1 function;
      switch(this.lambdaId) {
      case 0:
         function = this.function;
         // The function must return a Boolean: any other type throws ClassCastException, and a
         // null result throws NullPointerException on unboxing.
         result = ((Boolean)function.invoke(value)).booleanValue();
         break;
      case 1:
         function = this.function;
         result = ((Boolean)function.invoke(value)).booleanValue();
         break;
      case 2:
         function = this.function;
         result = ((Boolean)function.invoke(value)).booleanValue();
         break;
      default:
         function = this.function;
         result = ((Boolean)function.invoke(value)).booleanValue();
      }

      return result;
   }
}
