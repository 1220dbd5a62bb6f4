/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so accept passes each value to the
 * stored function and drops its return value. All three branches make the same call, so the result
 * does not depend on lambdaId.
 */
package app.ble.codec;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements Consumer {
   public final int lambdaId;
   public final Function1 function;

   public ActionConsumer(int lambdaId, Function1 function) {
      this.lambdaId = lambdaId;
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      Function1 function;
      switch(this.lambdaId) {
      case 0:
         function = this.function;
         function.invoke(value);
         return;
      case 1:
         function = this.function;
         function.invoke(value);
         return;
      default:
         function = this.function;
         function.invoke(value);
      }
   }
}
