/*
 * Handles a failure of the device name update with the same two steps as the timezone handler,
 * differing only in its label. A prefixed form of the throwable goes to tj.a_2.a.c, and the
 * throwable itself goes to toastHttpException.show. No UI state changes. invoke builds a new
 * instance holding the throwable and runs its body, which returns Unit without suspending.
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
   c = "com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel$execute$12",
   f = "AdminCodeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateDeviceNameErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public Throwable throwable;
   public final AdminCodeViewModel viewModel;

   public UpdateDeviceNameErrorHandler(AdminCodeViewModel viewModel, Continuation<? super UpdateDeviceNameErrorHandler> completion) {
      super(3, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object error, Object continuation) {
      FlowCollector flowCollector = (FlowCollector)collector;
      Throwable cause = (Throwable)error;
      Continuation completion = (Continuation)continuation;
      // A new instance per failure means concurrent failures each keep their own throwable in
      // separate objects.
      UpdateDeviceNameErrorHandler handler = new UpdateDeviceNameErrorHandler(this.viewModel, completion);
      handler.throwable = cause;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      c8.o0_2.u(result);
      Throwable throwable = this.throwable;
      tj.a_2.a.c(p1_2.a("updateDeviceName exception ", throwable));
      // show receives the throwable as caught, not the prefixed form.
      this.viewModel.toastHttpException.show(throwable);
      return Unit.INSTANCE;
   }
}
