package app.ble.codec;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin one-argument function to an RxJava Consumer. The index only tells the call sites apart.
 */
public final class RxConsumerAdapter implements io.reactivex.functions.Consumer {
   public final int index;
   public final Function1 function;

   public RxConsumerAdapter(int index, Function1 function) {
      this.index = index;
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      this.function.invoke(value);
   }
}
