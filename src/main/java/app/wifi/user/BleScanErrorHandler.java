/*
 * Logs a flow failure through Logger.Companion.logException and emits nothing afterwards. invoke
 * copies the throwable into a new instance's error field and runs invokeSuspend directly; that
 * call never suspends and yields Unit.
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
   c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$connectBleDeviceAndScan$3",
   f = "WiFiVelnoNiaUserViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BleScanErrorHandler extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
   public Throwable error;

   public BleScanErrorHandler(Continuation<? super BleScanErrorHandler> continuation) {
      super(3, (Continuation) continuation);
   }

   public final Object invoke(FlowCollector<?> $self$flow, Throwable e, Continuation<? super Unit> $completion) {
      // Each call gets its own instance, so the stored throwable belongs to that call alone.
      BleScanErrorHandler handler = new BleScanErrorHandler((Continuation) $completion);
      handler.error = e;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // This is a no-op for the Unit.INSTANCE passed by invoke; only a failed Result would be
      // rethrown.
      ResultKt.throwOnFailure($result);
      Logger.Companion.logException(this.error);
      return Unit.INSTANCE;
   }
}
