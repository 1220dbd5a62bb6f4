/*
 * Adapts a Kotlin function to an RxJava Function. Ids 0 to 2 invoke it directly on the value. Any
 * other id hands both the function and the value to BleScanUseCase.applyMapper, so that helper
 * decides how the function is applied.
 */
package app.ble.codec;

import com.vellemex.ikeyconnect.data.remote.api.usecase.BleScanUseCase;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class ScanFunction implements Function {
   public final int lambdaId;
   public final Function1 function;

   public ScanFunction(int lambdaId, Function1 function) {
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
      default:
         result = BleScanUseCase.applyMapper(this.function, value);
      }

      return result;
   }
}
