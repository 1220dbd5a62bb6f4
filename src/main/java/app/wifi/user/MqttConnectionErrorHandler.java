/*
 * Logs a failure of a ScreenTags flow as an error line that starts with "connectionStateListener
 * exception " and is followed by the throwable. invoke builds a new instance holding the throwable
 * and runs invokeSuspend straight away. The body does not suspend and emits nothing to the
 * collector.
 */
package app.wifi.user;

import app.connection.ScreenTags;
import kotlin.ResultKt;
import logging.Logger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$collectMqttConnectionState$2",
   f = "WiFiVelnoNiaUserViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class MqttConnectionErrorHandler extends SuspendLambda implements Function3<FlowCollector<? super ScreenTags>, Throwable, Continuation<? super Unit>, Object> {
   public Throwable error;

   public MqttConnectionErrorHandler(Continuation<? super MqttConnectionErrorHandler> continuation) {
      super(3, (Continuation) continuation);
   }

   public Object invoke(FlowCollector<? super ScreenTags> flowCollector, Throwable throwable, Continuation<? super Unit> continuation) {
      // One instance per failure, so the error field is never shared between calls.
      MqttConnectionErrorHandler handler = new MqttConnectionErrorHandler((Continuation) continuation);
      handler.error = throwable;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      // stringPlus renders a null throwable as "null" instead of throwing, so logging cannot
      // itself fail on a missing cause.
      Logger.Companion.logError(Intrinsics.stringPlus("connectionStateListener exception ", this.error));
      return Unit.INSTANCE;
   }
}
