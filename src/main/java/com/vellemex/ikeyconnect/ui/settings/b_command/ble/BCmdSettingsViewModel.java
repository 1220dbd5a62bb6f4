package com.vellemex.ikeyconnect.ui.settings.b_command.ble;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.accessory.AllLock;
import app.accessory.LockProvider;

import app.ble.codec.BleConnectionManager;

import app.error.ToastHttpException;

import app.settings.bcmd.SettingsUiState;

import bi.f2_2;
import bi.u1_2;

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse;

import ei.i1_2;
import ei.j1_2;
import ei.x0_2;
import ei.z0_2;

import qh.k_2;

public final class BCmdSettingsViewModel extends ViewModel {
    public final Application application;
    public f2_2 cancelJob;
    public String deviceName;
    public final x0_2 disconnectFlowRef;
    public final i1_2 commandFlowReadOnly;
    public final i1_2 uiStateFlow;
    public final x0_2 events;
    public boolean isBusy;
    public String lastValue = "";
    public final LockProvider lockProvider;
    public AllLock statusJob;
    public final ToastHttpException toastHttpException;
    public final i1_2 uiState = j1_2.c(new SettingsUiState(0));
    /**
     * Starts as null. saveIfChanged treats a null value as nothing changed.
     */
    public final i1_2 commandFlow = j1_2.c(null);
    public final x0_2 eventChannel = z0_2.a(0, 0, null, 7);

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
     * Only cancelJob is cancelled. When no job has been assigned yet, this only logs.
     */
    public final void cancelJobs() {
        tj.a_2.a.a("cancelJobs()");
        u1_2 job = this.cancelJob;
        if (job != null) {
            job.f(null);
        }
    }

    /**
     * Cancels the job when the view model is cleared, so it does not keep running after the screen
     * is gone.
     */
    @Override
    public final void onCleared() {
        tj.a_2.a.a("onCleared");
        cancelJobs();
    }

    // Atomically sets the first flag of the UI state to false, keeping the rest.
    public final void resetSettingsState() {
        i1_2 mutableStateFlow;
        Object value;
        // The loop repeats until the swap from the value just read succeeds, so a concurrent
        // update is not overwritten.
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.b(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, null, null, null, 0, null, null, null, null, 65534)));
    }

    // Atomically sets the second flag of the UI state to false, keeping the rest.
    public final void clearSettingsState() {
        i1_2 mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.b(value, SettingsUiState.copy$default((SettingsUiState) value, false, false, false, null, null, null, 0, null, null, null, null, 65533)));
    }

    /**
     * function0 runs exactly once on every path. Comparing statusNotification and offlineNotify
     * only decides which message is logged.
     */
    public final void saveIfChanged(ph.a_2<dh.q_2> function0) {
        i1_2 mutableStateFlow = this.uiStateFlow;
        Boolean statusNotification = ((SettingsUiState) mutableStateFlow.getValue()).registryGetResponse.getStatusNotification();
        RegistryGetResponse commandValue = (RegistryGetResponse) this.commandFlowReadOnly.getValue();
        // With no command value, both fields are compared against null.
        if (k_2.b(statusNotification, commandValue != null ? commandValue.getStatusNotification() : null)) {
            Boolean offlineNotify = ((SettingsUiState) mutableStateFlow.getValue()).registryGetResponse.getOfflineNotify();
            RegistryGetResponse registryGetResponse = (RegistryGetResponse) this.commandFlowReadOnly.getValue();
            if (k_2.b(offlineNotify, registryGetResponse != null ? registryGetResponse.getOfflineNotify() : null)) {
                tj.a_2.a.a("SettingViewModel nothing changed.");
                function0.G();
                return;
            }
        }
        // Reached when a field differs, or when there is no command value but the UI field is
        // non-null.
        if (this.commandFlowReadOnly.getValue() == null) {
            tj.a_2.a.a("SettingViewModel nothing changed.");
        } else {
            tj.a_2.a.a("SettingViewModel something changed.");
            tj.a_2.a.a(String.valueOf(this.commandFlowReadOnly.getValue()));
        }
        function0.G();
    }
}
