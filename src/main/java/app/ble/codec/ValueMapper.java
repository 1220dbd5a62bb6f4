/*
 * Adapts a Kotlin one-argument function to an RxJava Function that returns the function's output
 * for each value. All six branches, the default included, run the same invocation, so lambdaId is
 * stored but does not change what apply returns. A null function fails with NullPointerException
 * on the first call.
 */
package app.ble.codec;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function {
   public final int lambdaId;
   public final Function1 function;

   public ValueMapper(int lambdaId, Function1 function) {
      this.lambdaId = lambdaId;
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      Object result;
      Function1 function;
      switch(this.lambdaId) {
      case 0:
         function = this.function;
         result = function.invoke(value);
         break;
      case 1:
         function = this.function;
         result = function.invoke(value);
         break;
      case 2:
         function = this.function;
         result = function.invoke(value);
         break;
      case 3:
         function = this.function;
         result = function.invoke(value);
         break;
      case 4:
         function = this.function;
         result = function.invoke(value);
         break;
      default:
         function = this.function;
         result = function.invoke(value);
      }

      return result;
   }
}
