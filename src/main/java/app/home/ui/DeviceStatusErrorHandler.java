/*
 * Passes a throwable to the errorHandler of the HomeViewModel that was captured at construction,
 * instead of logging it. invoke copies that view model into a new instance, stores the error there
 * and runs invokeSuspend, which calls errorHandler.handle and returns Unit. The first argument to
 * invoke is not used.
 */
package app.home.ui;

import kotlin.ResultKt;
import com.vellemex.ikeyconnect.ui.home.HomeViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$getDeviceStatus$2",
   f = "HomeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DeviceStatusErrorHandler extends SuspendLambda implements Function3 {
   public Throwable throwable;
   // This is copied into each per-call instance so that every error reaches the same view model's
   // handler.
   public final HomeViewModel viewModel;

   public DeviceStatusErrorHandler(HomeViewModel viewModel, Continuation<? super DeviceStatusErrorHandler> completion) {
      super(3, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object error, Object completion) {
      // A new instance per call keeps the throwable field private to this one failure.
      DeviceStatusErrorHandler handler = new DeviceStatusErrorHandler(viewModel, (Continuation) completion);
      handler.throwable = (Throwable) error;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Throwable throwable = this.throwable;
      this.viewModel.errorHandler.handle(throwable);
      return Unit.INSTANCE;
   }
}
