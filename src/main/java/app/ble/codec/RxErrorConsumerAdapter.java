package app.ble.codec;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin one-argument function to an RxJava Consumer (errors). The index only tells the call sites apart.
 */
public final class RxErrorConsumerAdapter implements io.reactivex.functions.Consumer {
   public final int index;
   public final Function1 function;

   public RxErrorConsumerAdapter(int index, Function1 function) {
      this.index = index;
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      this.function.invoke(value);
   }
}
