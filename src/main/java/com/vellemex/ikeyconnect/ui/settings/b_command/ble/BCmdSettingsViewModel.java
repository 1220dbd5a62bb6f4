/*
 * Keeps the state behind the B-command BLE settings screen: a SettingsUiState flow, a nullable
 * RegistryGetResponse flow and an event flow, each also published under a second field that refers
 * to the same object, plus the BLE connection manager's disconnect flow. cancelJobs stops the one
 * tracked job and is run again by onCleared. The two reset methods each clear one flag of the UI
 * state through a compare-and-set loop. saveIfChanged compares the notification settings in the UI
 * state with those in commandFlow, logs the outcome and then always runs its callback.
 */
package com.vellemex.ikeyconnect.ui.settings.b_command.ble;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.accessory.AllLock;
import app.accessory.LockProvider;

import app.ble.codec.BleConnectionManager;

import app.error.ToastHttpException;

import app.settings.bcmd.SettingsUiState;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse;

import kotlinx.coroutines.flow.MutableStateFlow;
import ei.j1_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import ei.z0_2;

import qh.k_2;

public final class BCmdSettingsViewModel extends ViewModel {
    public final Application application;
    public Job cancelJob;
    public String deviceName;
    public final MutableSharedFlow disconnectFlowRef;
    /**
     * commandFlowReadOnly, uiStateFlow and events are set in the constructor to commandFlow,
     * uiState and eventChannel. Field initializers run before the constructor body, so these
     * aliases are never null.
     */
    public final MutableStateFlow commandFlowReadOnly;
    public final MutableStateFlow uiStateFlow;
    public final MutableSharedFlow events;
    public boolean isBusy;
    public String lastValue = "";
    public final LockProvider lockProvider;
    public AllLock statusJob;
    public final ToastHttpException toastHttpException;
    public final MutableStateFlow<SettingsUiState> uiState = j1_2.c(new SettingsUiState(0));
    public final MutableStateFlow commandFlow = j1_2.c(null);
    public final MutableSharedFlow eventChannel = z0_2.a(0, 0, null, 7);

    public BCmdSettingsViewModel(Application application, LockProvider lockProvider, ToastHttpException toastHttpException, BleConnectionManager statefulConnection) {
        k_2.g(lockProvider, "lockProvider");
        k_2.g(toastHttpException, "toastHttpException");
        k_2.g(statefulConnection, "statefulConnection");
        this.application = application;
        this.lockProvider = lockProvider;
        this.toastHttpException = toastHttpException;
        this.uiStateFlow = uiState;
        this.commandFlowReadOnly = commandFlow;
        this.events = eventChannel;
        f.d_2.v("");
        this.disconnectFlowRef = statefulConnection.disconnectFlowRef;
    }

    /**
     * Stops only cancelJob, and with no job set it just logs. Passing a null cause leaves the
     * cancellation exception to Job's default.
     */
    public final void cancelJobs() {
        tj.a_2.a.a("cancelJobs()");
        Job job = this.cancelJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }

    @Override
    public final void onCleared() {
        tj.a_2.a.a("onCleared");
        cancelJobs();
    }

    // Atomically sets the first flag of the UI state to false, keeping the rest.
    public final void resetSettingsState() {
        MutableStateFlow mutableStateFlow;
        Object value;
        // Retries whenever another writer changes uiState between getValue and compareAndSet, so
        // no concurrent update is lost. The mask 65534 is binary 1111111111111110. In Kotlin's
        // copy$default a set bit keeps the current field, so only bit 0, the first argument false,
        // is applied.
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, null, null, null, 0, null, null, null, null, 65534)));
    }

    // Atomically sets the second flag of the UI state to false, keeping the rest.
    public final void clearSettingsState() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, null, null, null, 0, null, null, null, null, 65533)));
    }

    /**
     * Calls function0.G() exactly once on every path. It applies k_2.b first to the
     * status-notification pair, then to the offline-notify pair, taking the UI state's
     * registryGetResponse against commandFlow's value, or null when commandFlow is empty. The
     * early return is taken only when both checks hold.
     */
    public final void saveIfChanged(ph.a_2<dh.q_2> function0) {
        MutableStateFlow mutableStateFlow = this.uiStateFlow;
        Boolean statusNotification = ((SettingsUiState) mutableStateFlow.getValue()).registryGetResponse.getStatusNotification();
        RegistryGetResponse commandValue = (RegistryGetResponse) this.commandFlowReadOnly.getValue();
        if (k_2.b(statusNotification, commandValue != null ? commandValue.getStatusNotification() : null)) {
            Boolean offlineNotify = ((SettingsUiState) mutableStateFlow.getValue()).registryGetResponse.getOfflineNotify();
            RegistryGetResponse registryGetResponse = (RegistryGetResponse) this.commandFlowReadOnly.getValue();
            if (k_2.b(offlineNotify, registryGetResponse != null ? registryGetResponse.getOfflineNotify() : null)) {
                tj.a_2.a.a("SettingViewModel nothing changed.");
                function0.G();
                return;
            }
        }
        if (this.commandFlowReadOnly.getValue() == null) {
            tj.a_2.a.a("SettingViewModel nothing changed.");
        } else {
            tj.a_2.a.a("SettingViewModel something changed.");
            tj.a_2.a.a(String.valueOf(this.commandFlowReadOnly.getValue()));
        }
        function0.G();
    }
}
