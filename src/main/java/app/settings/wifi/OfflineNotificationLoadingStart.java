/*
 * Starts the loading phase of the offline-notification work by writing a copy of the UI state with
 * its third boolean argument set to true. OfflineNotificationLoadingEnd later writes the same copy
 * with false. As a two-argument suspend function, it goes through create to get an instance bound
 * to the caller's continuation, then runs invokeSuspend on that instance.
 */
package app.settings.wifi;

import app.shared.o0_2;

import com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.settings.b_command.wifi.WiFiBCmdSettingsViewModel$setOfflineNotification$5",
   f = "WiFiBCmdSettingsViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class OfflineNotificationLoadingStart extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WiFiBCmdSettingsViewModel viewModel;


   public OfflineNotificationLoadingStart(WiFiBCmdSettingsViewModel viewModel, Continuation<? super OfflineNotificationLoadingStart> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The value argument is ignored. The new instance differs from this one only in its
      // continuation.
      return (Continuation<Unit>)(Continuation)(new OfflineNotificationLoadingStart(this.viewModel, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      // Going through create keeps this receiver unchanged, so one instance can be invoked many
      // times.
      return ((OfflineNotificationLoadingStart)(Object)this.create(collector, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      o0_2.u(result);
      MutableStateFlow uiState = this.viewModel.mutableUiState;
      Object value;

      // retry until the new state is stored without a concurrent change
      do {
         // Apart from the third boolean, true here, every argument matches the end step's call, so
         // start and end differ only in that value.
         value = uiState.getValue();
      } while(!uiState.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState)value, false, false, true, null, null, null, 0, null, null, false, null, false, false, null, 524255)));

      return Unit.INSTANCE;
   }
}
