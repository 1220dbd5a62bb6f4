package app.ble.codec;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin one-argument function to an RxJava Function (retryWhen handler). The index only tells the call sites apart.
 */
public final class RetryFunction implements io.reactivex.functions.Function {
   public final int index;
   public final Function1 function;

   public RetryFunction(int index, Function1 function) {
      this.index = index;
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      return this.function.invoke(value);
   }
}
