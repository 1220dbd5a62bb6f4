/*
 * Maps values in an RxJava chain, through a Kotlin function for ids 0 to 7 or through
 * ServiceDiscoveryOperationLambdas.timeoutFallbackServices for every other id. target is stored as
 * Object and cast on each call, so it has to match the id given at construction. A mismatch shows
 * up as a ClassCastException inside apply, not in the constructor.
 */
package app.ble.codec;

import android.bluetooth.BluetoothGatt;
import com.polidea.rxandroidble2.internal.operations.ServiceDiscoveryOperationLambdas;
import com.vellemex.ikeyconnect.ui.auto_unlock.BootBroadcastReceiver;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function {
   public final int lambdaId;
   /**
    * A Function1 for ids 0 to 7 and a BluetoothGatt otherwise.
    */
   public final Object target;

   public ResultMapper(int lambdaId, Object target) {
      this.lambdaId = lambdaId;
      this.target = target;
   }

   @Override
   public final Object apply(Object value) {
      int lambdaId = this.lambdaId;
      Object result;
      Function1 function;
      switch(lambdaId) {
      case 0:
         function = (Function1)this.target;
         result = function.invoke(value);
         break;
      case 1:
         function = (Function1)this.target;
         result = function.invoke(value);
         break;
      case 2:
         function = (Function1)this.target;
         result = function.invoke(value);
         break;
      case 3:
         function = (Function1)this.target;
         result = function.invoke(value);
         break;
      case 4:
         function = (Function1)this.target;
         result = function.invoke(value);
         break;
      case 5:
         function = (Function1)this.target;
         result = function.invoke(value);
         break;
      case 6:
         function = (Function1)this.target;
         result = function.invoke(value);
         break;
      case 7:
         function = (Function1)this.target;
         // reading the static field initializes the receiver class
         int stability = BootBroadcastReceiver.stability;
         result = function.invoke(value);
         break;
      default:
         // Here value must be a Long; the helper gets the gatt and that value, and whatever it
         // returns is passed on unchanged.
         result = ServiceDiscoveryOperationLambdas.timeoutFallbackServices((BluetoothGatt)this.target, (Long)value);
      }

      return result;
   }
}
