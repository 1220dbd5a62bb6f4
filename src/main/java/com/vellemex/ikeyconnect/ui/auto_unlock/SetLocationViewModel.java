package com.vellemex.ikeyconnect.ui.auto_unlock;

import androidx.lifecycle.ViewModel;

import bi.f2_2;
import bi.u1_2;

import app.ble.codec.BleConnectionManager;

import com.google.android.gms.maps.model.LatLng;
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService;
import com.vellemex.ikeyconnect.data.remote.api.usecase.GeofencingUseCase;
import com.vellemex.ikeyconnect.data.remote.api.usecase.PendingGeofenceTaskUseCase;

import ei.i1_2;
import ei.j1_2;
import ei.x0_2;
import ei.z0_2;

import app.accessory.AllLock;
import app.accessory.DeviceRepository;
import app.accessory.LockProvider;

import app.connection.MqttStatefulConnection;

import app.error.ToastHttpException;

import app.autounlock.SetLocationUiState;

/**
 * Holds the lock, location, name and radius picked on the set-location screen, plus the two jobs
 * that cancelJobs stops.
 */
public final class SetLocationViewModel extends ViewModel {
    public final LockProvider lockProvider;
    public final ToastHttpException toastHttpException;
    public final DeviceRepository deviceRepository;
    public final GeofencingUseCase geofencingUseCase;
    public final PendingGeofenceTaskUseCase geofenceTaskUseCase;
    public final SunionIotService iotService;

    public f2_2 geofenceJob;
    public f2_2 timeoutJob;

    public AllLock lock;
    public LatLng location;
    public String selectedLockName;
    public Integer selectedRadius;

    /**
     * state is the same object as _state under a second name, so both always show the same value.
     */
    public final i1_2 _state = j1_2.c(new SetLocationUiState(0));

    public final i1_2 state = _state;

    public final x0_2 _events = z0_2.a(0, 0, null, 7);

    public final x0_2 events = _events;

    public final x0_2 mqttConnectionState;
    public final x0_2 connectionState;

    public SetLocationViewModel(LockProvider lockProvider, ToastHttpException toastHttpException, BleConnectionManager statefulConnection, MqttStatefulConnection mqttStatefulConnection, DeviceRepository deviceRepository, GeofencingUseCase geofencingUseCase, PendingGeofenceTaskUseCase geofenceTaskUseCase, SunionIotService iotService) {
        this.lockProvider = lockProvider;
        this.toastHttpException = toastHttpException;
        this.deviceRepository = deviceRepository;
        this.geofencingUseCase = geofencingUseCase;
        this.geofenceTaskUseCase = geofenceTaskUseCase;
        this.iotService = iotService;
        this.mqttConnectionState = mqttStatefulConnection.statusFlowAlias;
        this.connectionState = statefulConnection.disconnectFlowRef;
    }

    @Override
    public final void onCleared() {
        tj.a_2.a.a("onCleared");
        cancelJobs();
    }

    /**
     * Each job is checked on its own. A job that was never started (null) does not stop the other
     * from getting f(null).
     */
    public final void cancelJobs() {
        tj.a_2.a.a("cancelJobs()");
        u1_2 job = this.geofenceJob;
        if (job != null) {
            job.f(null);
        }
        u1_2 job2 = this.timeoutJob;
        if (job2 != null) {
            job2.f(null);
        }
    }
}
