/*
 * Logs a throwable under the fixed prefix "updateDeviceRegistry exception " and returns Unit, so
 * the error ends here. invoke ignores its first argument, puts the error into a new instance and
 * runs invokeSuspend on it at once. invokeSuspend passes the prefix and the throwable to p1_2.a
 * and writes the result through Logger2.INSTANCE.log.
 */
package app.home.ui;

import androidx.datastore.preferences.protobuf.p1_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import tj.Logger2;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$afterConnectedTask$2",
   f = "HomeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateDeviceRegistryExceptionLogger extends SuspendLambda implements Function3 {
   // This holds the error for one call only. invoke sets it on the new instance before
   // invokeSuspend reads it.
   public Throwable throwable;

   public UpdateDeviceRegistryExceptionLogger(Continuation<? super UpdateDeviceRegistryExceptionLogger> completion) {
      super(3, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object collector, Object error, Object completion) {
      // A new object per failure keeps separate errors from overwriting each other's throwable
      // field.
      UpdateDeviceRegistryExceptionLogger logger = new UpdateDeviceRegistryExceptionLogger((Continuation) completion);
      logger.throwable = (Throwable) error;
      return logger.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Throwable throwable = this.throwable;
      Logger2 logger = Logger2.INSTANCE;
      logger.log(p1_2.a("updateDeviceRegistry exception ", throwable));
      return Unit.INSTANCE;
   }
}
