/*
 * Takes a Throwable as the second argument of invoke and hands it, together with the fixed
 * "setPermission exception " prefix, to an outside call. It holds no view model and changes no UI
 * state.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$afterConnectedTask$8",
   f = "HomeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AfterConnectedErrorLogger extends SuspendLambda implements Function3 {
   // Set by invoke on each fresh instance from its second argument.
   public Throwable error;

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // The first argument is ignored; the third provides the continuation.
      AfterConnectedErrorLogger logger = new AfterConnectedErrorLogger((Continuation) p3);
      logger.error = (Throwable) p2;
      return logger.invokeSuspend(Unit.INSTANCE);
   }

   public AfterConnectedErrorLogger(Continuation<? super AfterConnectedErrorLogger> continuation) {
      super(3, (Continuation) continuation);
   }
   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      c8.o0_2.u($result);
      Throwable error = this.error;
      tj.a_2.a.c(androidx.datastore.preferences.protobuf.p1_2.a("setPermission exception ", error));
      return Unit.INSTANCE;
   }
}
