/*
 * Adapts a Kotlin function to an RxJava Function that returns whatever the function returns for
 * each value. Ids 0 to 3 go straight to the function. Id 4 first reads a static field of
 * AutoUnlockService, and any id outside 0 to 4 first reads one of GeofenceBroadcastReceiver.
 */
package app.ble.codec;

import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockService;
import com.vellemex.ikeyconnect.ui.auto_unlock.GeofenceBroadcastReceiver;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class ListMapper implements Function {
   public final int lambdaId;
   public final Function1 function;

   public ListMapper(int lambdaId, Function1 function) {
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
         // reading the static field initializes the service class
         int serviceStability = AutoUnlockService.stability;
         function = this.function;
         result = function.invoke(value);
         break;
      default:
         // Same early class access as case 4, here for the geofence receiver, done before the
         // function sees the value.
         int geofenceStability = GeofenceBroadcastReceiver.stability;
         function = this.function;
         result = function.invoke(value);
      }

      return result;
   }
}
