/*
 * Bridges RxJava Consumer callbacks either to Kotlin lambdas or to a service-discovery helper,
 * with the choice fixed when the instance is built. Because target is stored as Object and cast on
 * each call, a wrong pairing of id and target type is not caught at construction. It fails with
 * ClassCastException only when accept first runs.
 */
package app.ble.codec;

import com.polidea.rxandroidble2.RxBleDeviceServices;
import com.polidea.rxandroidble2.internal.operations.ServiceDiscoveryOperation;
import com.polidea.rxandroidble2.internal.operations.ServiceDiscoveryOperationLambdas;
import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockService;
import com.vellemex.ikeyconnect.ui.auto_unlock.BootBroadcastReceiver;
import com.vellemex.ikeyconnect.ui.auto_unlock.GeofenceBroadcastReceiver;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Consumer chosen by lambdaId. Ids 0 to 5 pass the value to target as a Kotlin function; any other
 * id passes target and value to ServiceDiscoveryOperation's service logging.
 */
public final class EventConsumer implements Consumer {
   public final int lambdaId;
   /**
    * Holds a Function1 for ids 0 to 5 and a ServiceDiscoveryOperation for any other id; in that
    * second case, the value passed to accept must be an RxBleDeviceServices.
    */
   public final Object target;

   public EventConsumer(int lambdaId, Object target) {
      this.lambdaId = lambdaId;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      int lambdaId = this.lambdaId;
      Function1 function;
      int stability;
      switch(lambdaId) {
      case 0:
         function = (Function1)this.target;
         function.invoke(value);
         break;
      case 1:
         function = (Function1)this.target;
         function.invoke(value);
         break;
      case 2:
         function = (Function1)this.target;
         // reading the static field initializes the service class
         stability = AutoUnlockService.stability;
         function.invoke(value);
         break;
      case 3:
         function = (Function1)this.target;
         function.invoke(value);
         break;
      case 4:
         function = (Function1)this.target;
         // Cases 4 and 5 read a receiver class's static field before the call, the same early
         // class access as case 2.
         stability = BootBroadcastReceiver.stability;
         function.invoke(value);
         break;
      case 5:
         function = (Function1)this.target;
         stability = GeofenceBroadcastReceiver.stability;
         function.invoke(value);
         break;
      default:
         // Negative ids land here as well as ids above 5, so they also need a
         // ServiceDiscoveryOperation target.
         ServiceDiscoveryOperationLambdas.logServices((ServiceDiscoveryOperation)this.target, (RxBleDeviceServices)value);
      }

   }
}
