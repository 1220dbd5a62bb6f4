/*
 * Logs a throwable under the fixed prefix "allLock getDeviceStatus exception " and then returns
 * Unit, so the error stops here and is not rethrown. Each call to invoke builds a new instance,
 * stores the error in it and runs invokeSuspend on it at once. invokeSuspend passes the prefix and
 * the throwable to p1_2.a and sends the result to Logger2.INSTANCE.log.
 */
package app.home.ui;

import androidx.datastore.preferences.protobuf.p1_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import tj.Logger2;
import kotlin.ResultKt;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$afterConnectedTask$16",
   f = "HomeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AllLockExceptionLogger extends SuspendLambda implements Function3 {
   // invoke sets this on a new instance just before invokeSuspend reads it, so it is null before
   // then.
   public Throwable throwable;

   public AllLockExceptionLogger(Continuation<? super AllLockExceptionLogger> completion) {
      super(3, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object collector, Object error, Object completion) {
      // A new object for each call keeps two failures that arrive together from writing the same
      // throwable field.
      AllLockExceptionLogger logger = new AllLockExceptionLogger((Continuation) completion);
      logger.throwable = (Throwable) error;
      return logger.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Throwable throwable = this.throwable;
      Logger2 logger = Logger2.INSTANCE;
      logger.log(p1_2.a("allLock getDeviceStatus exception ", throwable));
      return Unit.INSTANCE;
   }
}
