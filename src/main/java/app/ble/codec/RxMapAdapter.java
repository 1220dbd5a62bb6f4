package app.ble.codec;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin one-argument function to an RxJava Function (map). The index only tells the call sites apart.
 */
public final class RxMapAdapter implements io.reactivex.functions.Function {
   public final int index;
   public final Function1 function;

   public RxMapAdapter(int index, Function1 function) {
      this.index = index;
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      return this.function.invoke(value);
   }
}
