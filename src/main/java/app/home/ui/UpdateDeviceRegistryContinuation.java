/*
 * Holds the values that HomeViewModel.updateDeviceRegistry carries across its suspension points.
 * When this object is resumed, it calls that method again with itself as the continuation.
 */
package app.home.ui;

import app.accessory.Device;
import com.vellemex.ikeyconnect.ui.home.HomeViewModel;
import kotlin.coroutines.Continuation;
import jh.ContinuationImpl;
import jh.DebugMetadata;

// Suspension state for HomeViewModel.updateDeviceRegistry.
@DebugMetadata(
   c = "com.vellemex.ikeyconnect.ui.home.HomeViewModel",
   f = "HomeViewModel.kt",
   l = {1474, 1494},
   m = "updateDeviceRegistry"
)
public final class UpdateDeviceRegistryContinuation extends ContinuationImpl {
   // These are slots written by updateDeviceRegistry so its values survive while it is suspended.
   public HomeViewModel savedViewModel;
   public Device device;
   public Object result;
   // The position marker for updateDeviceRegistry's state machine.
   public int label;
   public final HomeViewModel viewModel;

   public UpdateDeviceRegistryContinuation(HomeViewModel viewModel, Continuation<? super UpdateDeviceRegistryContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The resumed value is saved here so updateDeviceRegistry can read it after it is
      // re-entered.
      this.result = result;
      // This sets the sign bit and leaves the lower 31 bits unchanged. For example, a label of 1
      // becomes 0x80000001.
      label |= Integer.MIN_VALUE;
      return HomeViewModel.updateDeviceRegistry(viewModel, this);
   }
}
