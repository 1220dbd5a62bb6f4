/*
 * Consumer that forwards each accepted value to a Kotlin function and ignores the result. All five
 * branches make the same call; case 3 and the default branch first read a static field of a
 * broadcast receiver class. The default branch covers every id outside 0 to 3, negatives included.
 */
package app.ble.codec;

import com.vellemex.ikeyconnect.ui.auto_unlock.BootBroadcastReceiver;
import com.vellemex.ikeyconnect.ui.auto_unlock.GeofenceBroadcastReceiver;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class BroadcastConsumer implements Consumer {
   public final int lambdaId;
   public final Function1 function;

   public BroadcastConsumer(int lambdaId, Function1 function) {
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
      case 2:
         function = this.function;
         function.invoke(value);
         return;
      case 3:
         // reading the static field initializes the receiver class
         int bootStability = BootBroadcastReceiver.stability;
         function = this.function;
         function.invoke(value);
         return;
      default:
         // Same early class access as case 3, here for GeofenceBroadcastReceiver, so the field is
         // read before the function receives the value.
         int geofenceStability = GeofenceBroadcastReceiver.stability;
         function = this.function;
         function.invoke(value);
      }
   }
}
