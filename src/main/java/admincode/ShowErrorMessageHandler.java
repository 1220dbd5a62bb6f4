/*
 * A non-suspending two-argument handler that takes a flow collector and a throwable. It passes the
 * throwable to tj.a_2.a.d and writes the stored error message into the view model's UI state with
 * copyWithDefaults and mask 30719, the same update as the false branch of
 * SetErrorMessageOnFailure. It returns Unit.
 */
package admincode;

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShowErrorMessageHandler extends Lambda implements Function2 {
   public final AdminCodeViewModel viewModel;
   public final String errorMessage;

   public ShowErrorMessageHandler(AdminCodeViewModel viewModel, String errorMessage) {
      super(2);
      this.viewModel = viewModel;
      this.errorMessage = errorMessage;
   }

   @Override
   public final Object invoke(Object collector, Object error) {
      FlowCollector flowCollector = (FlowCollector)collector;
      Throwable throwable = (Throwable)error;
      // Both arguments must be non-null; otherwise checkNotNullParameter throws before any state
      // change.
      Intrinsics.checkNotNullParameter(flowCollector, "$this$null");
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      tj.a_2.a.d(throwable);
      MutableStateFlow uiState = this.viewModel.uiState;
      String errorMessage = this.errorMessage;
      Object current;
      AdminCodeUiState state;
      // Retry loop: compareAndSet fails if uiState changed since getValue, and the copy is then
      // rebuilt from the newer state.
      do {
         current = uiState.getValue();
         state = (AdminCodeUiState)current;
      } while(!uiState.compareAndSet(current, AdminCodeUiState.copyWithDefaults(state, null, null, null, null, false, false, null, false, false, false, false, errorMessage, false, false, null, 30719)));

      return Unit.INSTANCE;
   }
}
