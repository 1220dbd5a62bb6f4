/*
 * Adapts a Kotlin function to an RxJava Consumer; accept hands each value to it and ignores the
 * result. The branches differ only in a preceding static field read: AutoUnlockService for id 1,
 * and GeofenceBroadcastReceiver for ids outside 0 to 2.
 */
package app.ble.codec;

import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockService;
import com.vellemex.ikeyconnect.ui.auto_unlock.GeofenceBroadcastReceiver;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ServiceConsumer implements Consumer {
   public final int lambdaId;
   public final Function1 function;

   public ServiceConsumer(int lambdaId, Function1 function) {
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
         // reading the static field initializes the service class
         int serviceStability = AutoUnlockService.stability;
         function = this.function;
         function.invoke(value);
         return;
      case 2:
         function = this.function;
         function.invoke(value);
         return;
      default:
         // The geofence receiver's class is accessed here before the call, just as case 1 accesses
         // the service class.
         int geofenceStability = GeofenceBroadcastReceiver.stability;
         function = this.function;
         function.invoke(value);
      }
   }
}
