/*
 * Holds the state of an admin-code screen as one immutable AdminCodeUiState inside a
 * MutableStateFlow, created from AdminCodeUiState(0), and holds timezone names from a resource
 * array. Each mutator reads the current value, builds a copy through copy$default with a bit mask,
 * and writes it back with compareAndSet, retrying if another writer got in first. onNameChanged
 * and onInitCompleted then call refreshSubmitEnabled, which recomputes the submit flag from the
 * whole state. onCleared cancels any pending job.
 */
package com.vellemex.ikeyconnect.ui.add_lock.admin_code;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import admincode.AdminCodeUiState;

import app.accessory.AllLock;
import app.accessory.DeviceRepository;
import app.accessory.LockProvider;
import app.ble.flow.BleStateMonitor;
import app.ble.flow.BluetoothChecker;
import app.error.ToastHttpException;
import app.connection.ThingMappingKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import com.vellemex.ikeyconnect.data.remote.api.SunionIotService;
import com.vellemex.ikeyconnect.data.remote.api.usecase.DeviceOrderUseCase;
import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase;
import com.vellemex.ikeyconnect.v3.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import ei.j1_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import ei.z0_2;

import eh.m_2;

import java.util.List;

import qh.k_2;

import zh.j_2;

public final class AdminCodeViewModel extends ViewModel {
   public final Application application;
   public final LockProvider lockProvider;
   public final BluetoothChecker isBlueToothEnabledUseCase;
   public final BleStateMonitor bluetoothAvailableStateCollector;
   public final DeviceRepository deviceRepository;
   public final DeviceOrderUseCase deviceOrderUseCase;
   public final LockMqttCallbackUseCase lockMqttCallbackUseCase;
   public final ToastHttpException toastHttpException;
   public final SunionIotService iotService;
   public final MutableStateFlow<AdminCodeUiState> uiState;
   /**
    * Same flow object as uiState, so readers see every update made through uiState.
    */
   public final MutableStateFlow<AdminCodeUiState> readOnlyUiState;
   public final MutableSharedFlow<Object> events;
   /**
    * Same object as events, so anything emitted on events appears here.
    */
   public final MutableSharedFlow readOnlyEvents;
   public final List<String> timezones;
   /**
    * cancelPendingJob cancels this job but leaves the reference in place, so a later cancel
    * reaches the same job again.
    */
   public Job pendingJob;
   public String currentCode;
   public Integer pendingCodeIndex;
   public AllLock codeValidator;

   public AdminCodeViewModel(BluetoothChecker isBlueToothEnabledUseCase, BleStateMonitor bluetoothAvailableStateCollector, LockProvider lockProvider, DeviceRepository deviceRepository, DeviceOrderUseCase deviceOrderUseCase, LockMqttCallbackUseCase lockMqttCallbackUseCase, ToastHttpException toastHttpException, Application application, SunionIotService iotService) {
      super();
      k_2.g(isBlueToothEnabledUseCase, "isBlueToothEnabledUseCase");
      k_2.g(bluetoothAvailableStateCollector, "bluetoothAvailableStateCollector");
      k_2.g(lockProvider, "lockProvider");
      k_2.g(deviceRepository, "deviceRepository");
      k_2.g(deviceOrderUseCase, "deviceOrderUseCase");
      k_2.g(lockMqttCallbackUseCase, "lockMqttCallbackUseCase");
      k_2.g(toastHttpException, "toastHttpException");
      k_2.g(iotService, "iotService");

      this.isBlueToothEnabledUseCase = isBlueToothEnabledUseCase;
      this.bluetoothAvailableStateCollector = bluetoothAvailableStateCollector;
      this.lockProvider = lockProvider;
      this.deviceRepository = deviceRepository;
      this.deviceOrderUseCase = deviceOrderUseCase;
      this.lockMqttCallbackUseCase = lockMqttCallbackUseCase;
      this.toastHttpException = toastHttpException;
      this.application = application;
      this.iotService = iotService;
      MutableStateFlow stateFlow = j1_2.c(new AdminCodeUiState(0));
      this.uiState = stateFlow;
      this.readOnlyUiState = stateFlow;
      MutableSharedFlow sharedFlow = z0_2.a(0, 0, null, 7);
      this.events = sharedFlow;
      this.readOnlyEvents = sharedFlow;
      // The array is read once here, so timezones does not follow later changes to the resources.
      String[] timezoneArray = application.getResources().getStringArray(R.array.timezone_list);
      k_2.f(timezoneArray, "application.resources.ge\u2026ay(R.array.timezone_list)");
      List<String> timezoneList = m_2.S(timezoneArray);
      this.timezones = timezoneList;
   }

   @Override
   public final void onCleared() {
      // Runs when the ViewModel is cleared, so pending work does not outlive it.
      this.cancelPendingJob();
   }

   /** The lock of the step (kept in codeValidator). */
   public final AllLock getLock() {
      return this.codeValidator;
   }

   public final void setLock(AllLock lock) {
      this.codeValidator = lock;
   }

   /** Where the lock's "admin code already set" flag is kept (the Wi-Fi list step sets it). */
   public final LockMqttCallbackUseCase getPreferences() {
      return this.lockMqttCallbackUseCase;
   }

   /** The stored flag is known: the submit button follows the state. */
   public final void onInitCompleted() {
      this.refreshSubmitEnabled();
   }

   public final void cancelPendingJob() {
      Job job = this.pendingJob;
      if (job != null) {
         job.cancel((java.util.concurrent.CancellationException) null);
      }

   }

   /**
    * Submit is enabled only when all of these hold: the lock name is not matched by j_2.r; the
    * user name is not matched or the model is a plug model; the admin code is not matched and is
    * longer than 3 characters, or hasAdminCodeBeenSet is true; the timezone is not matched; and
    * Bluetooth is available. Example: a 3-character code gives false unless hasAdminCodeBeenSet is
    * true.
    */
   public final void refreshSubmitEnabled() {
      MutableStateFlow stateFlow = this.uiState;
      boolean isPlug = ThingMappingKt.isPlugModel(((AdminCodeUiState)stateFlow.getValue()).model);
      boolean enabled = true;
      boolean ready;
      // The user name may stay blank for models matched by isPlugModel.
      if (isPlug || !j_2.r(((AdminCodeUiState)stateFlow.getValue()).userName)) {
         ready = true;
      } else {
         ready = false;
      }

      if (!j_2.r(((AdminCodeUiState)stateFlow.getValue()).lockName) && ready && (!j_2.r(((AdminCodeUiState)stateFlow.getValue()).adminCode) && ((AdminCodeUiState)stateFlow.getValue()).adminCode.length() > 3 || ((AdminCodeUiState)stateFlow.getValue()).hasAdminCodeBeenSet) && !j_2.r(((AdminCodeUiState)stateFlow.getValue()).timezone) && ((AdminCodeUiState)stateFlow.getValue()).isBlueToothAvailable) {
         ready = enabled;
      } else {
         ready = false;
      }

      // Bits set in the mask keep the current value of that field.
      Object current;
      AdminCodeUiState updated;
      // compareAndSet fails if the flow changed after getValue, and the loop then rebuilds the
      // copy from the fresh value, so a concurrent update is not lost.
      do {
         current = stateFlow.getValue();
         // Mask 32751 is 32767 minus 16, so only bit 4 is clear and only the fifth field takes the
         // ready value passed here.
         updated = AdminCodeUiState.copy$default((AdminCodeUiState)current, null, null, null, null, ready, false, null, false, false, false, false, null, false, false, null, 32751);
      } while(!stateFlow.compareAndSet(current, updated));

   }

   public final void clearFieldErrors() {
      MutableStateFlow stateFlow = this.uiState;

      Object current;
      AdminCodeUiState updated;
      do {
         current = stateFlow.getValue();
         // Mask 32255 is 32767 minus 512, so only bit 9 is clear and only the tenth field is set
         // to false.
         updated = AdminCodeUiState.copy$default((AdminCodeUiState)current, null, null, null, null, false, false, null, false, false, false, false, null, false, false, null, 32255);
      } while(!stateFlow.compareAndSet(current, updated));

   }

   public final void clearDialogState() {
      MutableStateFlow stateFlow = this.uiState;

      Object current;
      AdminCodeUiState updated;
      do {
         current = stateFlow.getValue();
         // Mask 32735 is 32767 minus 32, so only bit 5 is clear and only the sixth field is reset
         // to false.
         updated = AdminCodeUiState.copy$default((AdminCodeUiState)current, null, null, null, null, false, false, null, false, false, false, false, null, false, false, null, 32735);
      } while(!stateFlow.compareAndSet(current, updated));

   }

   public final void clearLoadingState() {
      MutableStateFlow stateFlow = this.uiState;

      Object current;
      AdminCodeUiState updated;
      do {
         current = stateFlow.getValue();
         // Mask 32639 is 32767 minus 128, so only bit 7 is clear and only the eighth field becomes
         // false.
         updated = AdminCodeUiState.copy$default((AdminCodeUiState)current, null, null, null, null, false, false, null, false, false, false, false, null, false, false, null, 32639);
      } while(!stateFlow.compareAndSet(current, updated));

   }

   public final void onNameChanged(String name) {
      k_2.g(name, "name");
      MutableStateFlow stateFlow = this.uiState;

      Object current;
      AdminCodeUiState updated;
      do {
         current = stateFlow.getValue();
         // Mask 32766 clears only bit 0, so the first field takes name and every other field is
         // kept.
         updated = AdminCodeUiState.copy$default((AdminCodeUiState)current, name, null, null, null, false, false, null, false, false, false, false, null, false, false, null, 32766);
      } while(!stateFlow.compareAndSet(current, updated));

      // Runs after the update so the submit flag is computed from the new name.
      this.refreshSubmitEnabled();
   }

}
