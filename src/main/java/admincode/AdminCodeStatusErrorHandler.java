/*
 * Handles a failure of the admin code status request. It passes a prefixed form of the throwable
 * to tj.a_2.a.c, then swaps the view model's UI state for a copy that carries the localized
 * setup-failure text as its message. invoke builds a fresh handler for each failure, stores the
 * throwable on it and runs the body at once. The body has no suspension points, so it returns Unit
 * without suspending.
 */
package admincode;

import androidx.datastore.preferences.protobuf.p1_2;

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel;
import com.vellemex.ikeyconnect.v3.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel$execute$8",
   f = "AdminCodeViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AdminCodeStatusErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   // Set by invoke on the new instance before invokeSuspend reads it; it is null on an instance
   // built by the constructor alone.
   public Throwable throwable;
   public final AdminCodeViewModel viewModel;

   public AdminCodeStatusErrorHandler(AdminCodeViewModel viewModel, Continuation<? super AdminCodeStatusErrorHandler> completion) {
      super(3, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object error, Object continuation) {
      FlowCollector flowCollector = (FlowCollector)collector;
      Throwable cause = (Throwable)error;
      Continuation completion = (Continuation)continuation;
      // A fresh instance per call keeps each failure's throwable in its own object rather than on
      // the shared receiver.
      AdminCodeStatusErrorHandler handler = new AdminCodeStatusErrorHandler(this.viewModel, completion);
      handler.throwable = cause;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      c8.o0_2.u(result);
      Throwable throwable = this.throwable;
      tj.a_2.a.c(p1_2.a("getAdminCodeStatus exception ", throwable));
      AdminCodeViewModel viewModel = this.viewModel;
      MutableStateFlow uiState = viewModel.uiState;
      Object current;
      AdminCodeUiState state;
      String message;
      // This is a compare-and-set retry: if another writer changes uiState between getValue and
      // compareAndSet, the loop rereads and rebuilds, so that write is not overwritten. The string
      // is fetched again on each pass, and checkNotNullExpressionValue throws if getString
      // returned null.
      do {
         current = uiState.getValue();
         state = (AdminCodeUiState)current;
         message = viewModel.application.getString(R.string.add_lock_admin_code_setup_fail_toast);
         Intrinsics.checkNotNullExpressionValue(message, "application.getString(R.…in_code_setup_fail_toast)");
      } while(!uiState.compareAndSet(current, AdminCodeUiState.copyWithDefaults(state, null, null, null, null, false, false, null, false, false, false, false, message, false, false, null, 29695)));

      return Unit.INSTANCE;
   }
}
