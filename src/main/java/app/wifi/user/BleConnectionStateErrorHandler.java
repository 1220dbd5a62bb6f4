/*
 * Handles a failure of a Boolean flow by logging the throwable through
 * Logger.Companion.logException and emitting nothing. Each invoke makes a fresh handler that holds
 * the throwable in error, then runs its body at once; the body never suspends and returns Unit.
 */
package app.wifi.user;

import kotlin.ResultKt;
import logging.Logger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$collectBleConnectionState$2",
   f = "WiFiVelnoNiaUserViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BleConnectionStateErrorHandler extends SuspendLambda implements Function3<FlowCollector<? super Boolean>, Throwable, Continuation<? super Unit>, Object> {
   // Set by invoke before invokeSuspend runs, and read only by invokeSuspend.
   public Throwable error;

   public BleConnectionStateErrorHandler(Continuation<? super BleConnectionStateErrorHandler> continuation) {
      super(3, (Continuation) continuation);
   }

   public Object invoke(FlowCollector<? super Boolean> flowCollector, Throwable throwable, Continuation<? super Unit> continuation) {
      // A new instance per failure gives each call's throwable its own error field, so two
      // failures never overwrite each other.
      BleConnectionStateErrorHandler handler = new BleConnectionStateErrorHandler((Continuation) continuation);
      handler.error = throwable;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Passing Unit.INSTANCE as $result means this never throws here; it rethrows only when
      // handed a failed Result.
      ResultKt.throwOnFailure($result);
      Logger.Companion.logException(this.error);
      return Unit.INSTANCE;
   }
}
