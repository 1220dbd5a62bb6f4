/*
 * Handles each BluetoothReadiness value by writing a new isBlueToothAvailable into the view
 * model's uiState and then calling refreshSubmitEnabled. invoke goes through create, which makes a
 * fresh instance bound to the same view model and stores the value in state, then runs
 * invokeSuspend straight away. When location permission is not granted, the flag comes from
 * isBlueToothEnabledUseCase rather than from the readiness value.
 */
package admincode;

import com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

import jh.DebugMetadata;

import jh.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.ble.endpoint.BluetoothReadiness;

@DebugMetadata(c="com.vellemex.ikeyconnect.ui.add_lock.admin_code.AdminCodeViewModel$collectBluetoothAvailableState$1", f="AdminCodeViewModel.kt", l={}, m="invokeSuspend")
public final class CollectBluetoothAvailableState extends SuspendLambda implements Function2<BluetoothReadiness, Continuation<? super Unit>, Object> {
  // Readiness value for this run, stored by create and cast back to BluetoothReadiness in
  // invokeSuspend.
  public Object state;

  public final AdminCodeViewModel model;

  public CollectBluetoothAvailableState(AdminCodeViewModel viewModel,
      Continuation<? super CollectBluetoothAvailableState> completion) {
    super(2,(Continuation) completion);
    model = viewModel;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    CollectBluetoothAvailableState lambda = new CollectBluetoothAvailableState(model, (Continuation) completion);
    lambda.state = value;
    return (Continuation)lambda;
  }

  @Override
  public final Object invoke(BluetoothReadiness readiness, Continuation<? super Unit> completion) {
    return ((CollectBluetoothAvailableState)(Object)create(readiness, completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    c8.o0_2.u($result);
    BluetoothReadiness it = (BluetoothReadiness)state;
    AdminCodeViewModel viewModel = model;
    // If location permission is missing, the flag is written here from isBluetoothEnabled. The
    // loop below writes it again with a second call, so this case makes two writes.
    if(it == BluetoothReadiness.LOCATION_PERMISSION_NOT_GRANTED) {
      MutableStateFlow<AdminCodeUiState> uiState = viewModel.uiState;

      while(true) {
         AdminCodeUiState current = uiState.getValue();
         // Mask 24575 is 32767 minus 8192, so only isBlueToothAvailable is replaced. If another
         // writer changed uiState after getValue, compareAndSet fails and the loop reads it again.
         if(uiState.compareAndSet(current, AdminCodeUiState.copy$default(current,null,null,null,null,false,false,null,false,false,false,false,null,false,viewModel.isBlueToothEnabledUseCase.isBluetoothEnabled(),null,24575))) {
            break;
         }
      }
    }

    MutableStateFlow<AdminCodeUiState> uiState = viewModel.uiState;

    // Bluetooth counts as available unless it is missing or switched off.
    while(true) {
      AdminCodeUiState current = uiState.getValue();
      // Example: BLUETOOTH_NOT_ENABLED yields false, and a readiness value outside the two off
      // cases and the permission case yields true. refreshSubmitEnabled runs only after this write
      // has gone in.
      if(uiState.compareAndSet(current, AdminCodeUiState.copy$default(current,null,null,null,null,false,false,null,false,false,false,false,null,false,it == BluetoothReadiness.LOCATION_PERMISSION_NOT_GRANTED ? viewModel.isBlueToothEnabledUseCase.isBluetoothEnabled() : it != BluetoothReadiness.BLUETOOTH_NOT_AVAILABLE && it != BluetoothReadiness.BLUETOOTH_NOT_ENABLED,null,24575))) {
         viewModel.refreshSubmitEnabled();
         return Unit.INSTANCE;
      }
    }
  }
}
