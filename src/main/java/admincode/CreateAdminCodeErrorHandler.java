/*
 * Handles a failure of the create admin code step. The throwable, prefixed with a label, goes to
 * tj.a_2.a.c, and the raw throwable goes to the view model's toastHttpException.show. Unlike the
 * status handler, it leaves uiState untouched. invoke makes a new instance per failure, stores the
 * throwable on it and runs the body, which returns Unit without suspending.
 */
package admincode;

import androidx.datastore.preferences.protobuf.p1_2;

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel$execute$6",
   f = "AdminCodeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CreateAdminCodeErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   // Written by invoke before invokeSuspend runs; the constructor leaves it null.
   public Throwable throwable;
   public final AdminCodeViewModel viewModel;

   public CreateAdminCodeErrorHandler(AdminCodeViewModel viewModel, Continuation<? super CreateAdminCodeErrorHandler> completion) {
      super(3, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object error, Object continuation) {
      FlowCollector flowCollector = (FlowCollector)collector;
      Throwable cause = (Throwable)error;
      Continuation completion = (Continuation)continuation;
      CreateAdminCodeErrorHandler handler = new CreateAdminCodeErrorHandler(this.viewModel, completion);
      handler.throwable = cause;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      c8.o0_2.u(result);
      Throwable throwable = this.throwable;
      tj.a_2.a.c(p1_2.a("createAdminCode exception ", throwable));
      // The same throwable instance is passed on, so show receives the exception as caught rather
      // than the prefixed form.
      this.viewModel.toastHttpException.show(throwable);
      return Unit.INSTANCE;
   }
}
