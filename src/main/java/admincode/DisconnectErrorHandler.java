/*
 * On a flow failure, hands the throwable to tj.a_2.a.d and to toastHttpException.show, then closes
 * the view model's codeValidator connection if that lock still reports being connected. invoke
 * copies the throwable into a new instance and runs the body at once, which returns Unit without
 * suspending. codeValidator must be set before this runs, since both reads go through
 * checkNotNull.
 */
package admincode;

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel;

import app.accessory.AllLock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel$execute$21",
   f = "AdminCodeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DisconnectErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public Throwable throwable;
   public final AdminCodeViewModel viewModel;

   public DisconnectErrorHandler(AdminCodeViewModel viewModel, Continuation<? super DisconnectErrorHandler> completion) {
      super(3, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object error, Object continuation) {
      FlowCollector flowCollector = (FlowCollector)collector;
      Throwable cause = (Throwable)error;
      Continuation completion = (Continuation)continuation;
      DisconnectErrorHandler handler = new DisconnectErrorHandler(this.viewModel, completion);
      handler.throwable = cause;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      c8.o0_2.u(result);
      Throwable throwable = this.throwable;
      tj.a_2.a.d(throwable);
      AdminCodeViewModel viewModel = this.viewModel;
      viewModel.toastHttpException.show(throwable);
      // Close the lock connection if it is still open after the failure.
      AllLock lock = viewModel.codeValidator;
      // Throws NullPointerException if codeValidator is null, so the connection check below only
      // runs on a set lock.
      Intrinsics.checkNotNull(lock);
      if(lock.isConnected()) {
         // The field is read again rather than reusing the earlier local, so the close acts on
         // whatever codeValidator holds at this point.
         lock = viewModel.codeValidator;
         Intrinsics.checkNotNull(lock);
         lock.closeConnection();
      }

      return Unit.INSTANCE;
   }
}
