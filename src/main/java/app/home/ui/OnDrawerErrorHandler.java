/*
 * Sends a throwable to the errorHandler of the HomeViewModel captured at construction, then
 * returns Unit. invoke ignores its first argument, copies the view model into a new instance,
 * stores the error there and runs invokeSuspend on that instance at once.
 */
package app.home.ui;

import com.vellemex.ikeyconnect.ui.home.HomeViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel$onDrawer$2",
   f = "HomeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class OnDrawerErrorHandler extends SuspendLambda implements Function3 {
   public Throwable throwable;
   // This is passed along to each per-call copy so the error is handled by the same view model.
   public final HomeViewModel viewModel;

   public OnDrawerErrorHandler(HomeViewModel viewModel, Continuation<? super OnDrawerErrorHandler> completion) {
      super(3, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object error, Object completion) {
      // Creating a new instance for each call means concurrent failures never share the throwable
      // field.
      OnDrawerErrorHandler handler = new OnDrawerErrorHandler(viewModel, (Continuation) completion);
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
