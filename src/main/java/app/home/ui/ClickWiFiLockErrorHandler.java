/*
 * Forwards a Throwable received by invoke to the view model's errorHandler and changes nothing
 * else. Each invoke creates a new instance, stores the second argument as its error, and runs
 * invokeSuspend right away.
 */
package app.home.ui;

import com.vellemex.ikeyconnect.ui.home.HomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$clickWiFiLock$23",
   f = "HomeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ClickWiFiLockErrorHandler extends SuspendLambda implements Function3 {
   // Copied from invoke's second argument before invokeSuspend passes it on.
   public Throwable error;
   public final HomeViewModel viewModel;

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // The first argument is ignored; the third is the continuation for the new instance.
      ClickWiFiLockErrorHandler handler = new ClickWiFiLockErrorHandler(this.viewModel, (Continuation) p3);
      handler.error = (Throwable) p2;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   public ClickWiFiLockErrorHandler(HomeViewModel viewModel, Continuation<? super ClickWiFiLockErrorHandler> continuation) {
      super(3, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      c8.o0_2.u($result);
      Throwable error = this.error;
      viewModel.errorHandler.handle(error);
      return Unit.INSTANCE;
   }
}
