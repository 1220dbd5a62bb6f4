/*
 * Logs a flow failure as an error message: the prefix "collectBleLockSetting exception " followed
 * by the throwable's string form. invoke stores the throwable in a new instance and runs
 * invokeSuspend immediately; nothing is emitted and the body never suspends.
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.access.eight_command.wifi.WiFiVelnoNiaUserViewModel$collectBleLockSetting$2",
   f = "WiFiVelnoNiaUserViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BleLockSettingErrorHandler extends SuspendLambda implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {
   public Throwable error;

   public BleLockSettingErrorHandler(Continuation<? super BleLockSettingErrorHandler> continuation) {
      super(3, (Continuation) continuation);
   }

   public Object invoke(FlowCollector<?> flowCollector, Throwable throwable, Continuation<? super Unit> continuation) {
      // A fresh instance per call keeps each failure's throwable in its own error field.
      BleLockSettingErrorHandler handler = new BleLockSettingErrorHandler((Continuation) continuation);
      handler.error = throwable;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      // stringPlus renders a null error as the text "null" rather than failing, so the message is
      // always logged.
      Logger.Companion.logError(Intrinsics.stringPlus("collectBleLockSetting exception ", this.error));
      return Unit.INSTANCE;
   }
}
