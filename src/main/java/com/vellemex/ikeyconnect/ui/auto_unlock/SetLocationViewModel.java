/*
 * ViewModel holding the choice of an auto-unlock location: the selected lock, a map coordinate, a
 * lock name, a radius and two coroutine jobs. UI state is exposed as a MutableStateFlow and
 * AutoUnlockAction commands as a MutableSharedFlow, each also published under a second name that
 * is the same object. MQTT and BLE connection status flows are taken from the connection objects
 * at construction. Clearing the ViewModel cancels both jobs.
 */
package com.vellemex.ikeyconnect.ui.auto_unlock;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import app.ble.codec.BleConnectionManager;

import com.google.android.gms.maps.model.LatLng;
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService;
import com.vellemex.ikeyconnect.data.remote.api.usecase.GeofencingUseCase;
import com.vellemex.ikeyconnect.data.remote.api.usecase.PendingGeofenceTaskUseCase;

import kotlinx.coroutines.flow.MutableStateFlow;
import ei.j1_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import ei.z0_2;

import app.accessory.AllLock;
import app.accessory.DeviceRepository;
import app.accessory.LockProvider;

import app.connection.MqttStatefulConnection;

import app.error.ToastHttpException;

import app.autounlock.SetLocationUiState;

public final class SetLocationViewModel extends ViewModel {
    public final LockProvider lockProvider;
    public final ToastHttpException toastHttpException;
    public final DeviceRepository deviceRepository;
    public final GeofencingUseCase geofencingUseCase;
    public final PendingGeofenceTaskUseCase geofenceTaskUseCase;
    public final SunionIotService iotService;

    /**
     * Null until assigned; cancelJobs skips null jobs, so clearing before any job has started is
     * allowed.
     */
    public Job geofenceJob;
    public Job timeoutJob;

    public AllLock lock;
    public LatLng location;
    public String selectedLockName;
    public Integer selectedRadius;

    /**
     * state is the same object as mutableState under a second name, so both always show the same value.
     */
    public final MutableStateFlow<SetLocationUiState> mutableState = j1_2.c(new SetLocationUiState(0));

    public final MutableStateFlow state = mutableState;

    /**
     * Events carry the singleton AutoUnlockAction commands; events below is this same object, so
     * an emit on either name reaches the same collectors.
     */
    public final MutableSharedFlow<AutoUnlockAction> mutableEvents = z0_2.a(0, 0, null, 7);

    public final MutableSharedFlow events = mutableEvents;

    public final MutableSharedFlow mqttConnectionState;
    public final MutableSharedFlow connectionState;

    /**
     * Only the two status flows are kept from the connection objects; the connection objects
     * themselves are not stored.
     */
    public SetLocationViewModel(LockProvider lockProvider, ToastHttpException toastHttpException, BleConnectionManager statefulConnection, MqttStatefulConnection mqttStatefulConnection, DeviceRepository deviceRepository, GeofencingUseCase geofencingUseCase, PendingGeofenceTaskUseCase geofenceTaskUseCase, SunionIotService iotService) {
        this.lockProvider = lockProvider;
        this.toastHttpException = toastHttpException;
        this.deviceRepository = deviceRepository;
        this.geofencingUseCase = geofencingUseCase;
        this.geofenceTaskUseCase = geofenceTaskUseCase;
        this.iotService = iotService;
        // Both flow references are copied once here, so later reassignment of those fields on the
        // connection objects is not followed.
        this.mqttConnectionState = mqttStatefulConnection.statusFlowAlias;
        this.connectionState = statefulConnection.disconnectFlowRef;
    }

    @Override
    public final void onCleared() {
        tj.a_2.a.a("onCleared");
        // Stops coroutine work still running when the ViewModel is destroyed.
        cancelJobs();
    }

    public final void cancelJobs() {
        tj.a_2.a.a("cancelJobs()");
        Job job = this.geofenceJob;
        if (job != null) {
            // A null cause cancels without a reason, and cancelling a job that has already
            // finished has no effect.
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        Job job2 = this.timeoutJob;
        if (job2 != null) {
            job2.cancel((java.util.concurrent.CancellationException) null);
        }
    }
}
