/*
 * Receives a Boolean result and, when it is false, writes the stored error message into the view
 * model's UI state through copyWithDefaults with mask 30719. Either way it returns the Boolean
 * unchanged. For example, true returns true with no state change, while false writes the message
 * and returns false.
 */
package admincode;

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetErrorMessageOnFailure extends Lambda implements Function1 {
   public final AdminCodeViewModel viewModel;
   public final String errorMessage;

   public SetErrorMessageOnFailure(AdminCodeViewModel viewModel, String errorMessage) {
      super(1);
      this.viewModel = viewModel;
      this.errorMessage = errorMessage;
   }

   @Override
   public final Object invoke(Object value) {
      // A null argument fails here with NullPointerException when it is unboxed.
      boolean succeeded = (Boolean)value;
      if(!succeeded) {
         MutableStateFlow uiState = this.viewModel.uiState;
         String errorMessage = this.errorMessage;

         Object current;
         AdminCodeUiState state;
         do {
            current = uiState.getValue();
            state = (AdminCodeUiState)current;
         } while(!uiState.compareAndSet(current, AdminCodeUiState.copyWithDefaults(state, null, null, null, null, false, false, null, false, false, false, false, errorMessage, false, false, null, 30719)));
      }

      return succeeded;
   }
}
