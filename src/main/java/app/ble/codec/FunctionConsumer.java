/*
 * Wraps an ErrorLogger as an RxJava Consumer, so accept passes each value straight to its invoke
 * and drops the returned Unit.
 */
package app.ble.codec;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
   public final Function1 function;

   public FunctionConsumer(ErrorLogger function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      Function1 function = this.function;
      function.invoke(value);
   }
}
