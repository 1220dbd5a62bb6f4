/*
 * Backs the auto-unlock screen: it holds the lock, the chosen location, identifiers and two
 * background jobs, and publishes AutoUnlockUiState through a state flow plus a one-shot event
 * stream. It creates no connection streams of its own but takes mqttEvents and connectionEvents
 * from the MQTT and Bluetooth connections passed in, so collectors here see the same flows those
 * connections use. refreshPermissionState asks geofencingUseCase whether the geofence permissions
 * are granted and writes the answer into the state, and resetState rewrites the state with the
 * same compare-and-set loop. onCleared logs and then goes through cancelJobs, which stops
 * connectionJob and geofenceJob.
 */
package com.vellemex.ikeyconnect.ui.auto_unlock;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import com.google.android.gms.maps.model.LatLng;
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService;
import com.vellemex.ikeyconnect.data.remote.api.usecase.GeofencingUseCase;
import com.vellemex.ikeyconnect.data.remote.api.usecase.PendingGeofenceTaskUseCase;

import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.EventStreams;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateStores;

import app.ble.codec.BleConnectionManager;

import app.connection.MqttStatefulConnection;

import app.accessory.AllLock;
import app.accessory.DeviceRepository;
import app.accessory.LockProvider;

import app.autounlock.AutoUnlockUiState;

import app.error.ToastHttpException;

import app.location.LocationStatus;

import runtime.Preconditions;

import logging.Logger2;

public final class AutoUnlockViewModel extends ViewModel {
    public final Application application;
    public final LockProvider lockProvider;
    public final ToastHttpException toastHttpException;
    public final DeviceRepository deviceRepository;
    public final GeofencingUseCase geofencingUseCase;
    public final PendingGeofenceTaskUseCase pendingGeofenceTaskUseCase;
    public final LocationStatus locationStore;
    public final SunionIotService iotService;
    public AllLock lock;
    public LatLng location;
    /**
     * stateFlow and state are the same object, as are eventFlow and events; the second name of
     * each pair refers to that object without the type parameter.
     */
    public final MutableStateFlow<AutoUnlockUiState> stateFlow;
    public final MutableStateFlow state;
    public final MutableSharedFlow eventFlow;
    public final MutableSharedFlow events;
    public String deviceName;
    public String uuid;
    public Integer errorCode;
    /**
     * Both jobs start as null and are cancelled only through cancelJobs; cancelling does not reset
     * the fields to null.
     */
    public Job connectionJob;
    public Job geofenceJob;
    public final MutableSharedFlow mqttEvents;
    public final MutableSharedFlow connectionEvents;

    /**
     * statefulConnection and mqttStatefulConnection are not stored; only their disconnectFlow and
     * statusFlow are kept.
     */
    public AutoUnlockViewModel(final Application application,
                               final LockProvider lockProvider,
                               final ToastHttpException toastHttpException,
                               final BleConnectionManager statefulConnection,
                               final MqttStatefulConnection mqttStatefulConnection,
                               final DeviceRepository deviceRepository,
                               final GeofencingUseCase geofencingUseCase,
                               final PendingGeofenceTaskUseCase pendingGeofenceTaskUseCase,
                               final LocationStatus locationStore,
                               final SunionIotService iotService) {
        super();
        Preconditions.checkParameterNotNull(lockProvider, "lockProvider");
        Preconditions.checkParameterNotNull(toastHttpException, "toastHttpException");
        Preconditions.checkParameterNotNull(statefulConnection, "statefulConnection");
        Preconditions.checkParameterNotNull(mqttStatefulConnection, "mqttStatefulConnection");
        Preconditions.checkParameterNotNull(deviceRepository, "deviceRepository");
        Preconditions.checkParameterNotNull(geofencingUseCase, "geofencingUseCase");
        Preconditions.checkParameterNotNull(pendingGeofenceTaskUseCase, "geofenceTaskUseCase");
        Preconditions.checkParameterNotNull(iotService, "iotService");
        this.application = application;
        this.lockProvider = lockProvider;
        this.toastHttpException = toastHttpException;
        this.deviceRepository = deviceRepository;
        this.geofencingUseCase = geofencingUseCase;
        this.pendingGeofenceTaskUseCase = pendingGeofenceTaskUseCase;
        this.locationStore = locationStore;
        this.iotService = iotService;
        this.stateFlow = StateStores.create(new AutoUnlockUiState(0));
        this.state = this.stateFlow;
        this.eventFlow = EventStreams.create(0, 0, null, 7);
        this.events = this.eventFlow;
        // Assigns the connections' own flow objects rather than new ones, so events emitted on
        // those connections reach anything collecting through this model.
        this.mqttEvents = mqttStatefulConnection.statusFlow;
        this.connectionEvents = statefulConnection.disconnectFlow;
    }

    /**
     * Writes whether the geofence task permissions are granted into the UI state.
     */
    public static final void refreshPermissionState(AutoUnlockViewModel model) {
        // The permissions are checked once, before any update, so both branches write the result
        // of that single check even if the loop retries.
        boolean checkGeoTaskPermissions = model.geofencingUseCase.checkGeoTaskPermissions();
        MutableStateFlow mutableStateFlow = model.stateFlow;
        Object value;
        // The two branches build the same copy except for the fourth value, which is true when the
        // permissions are granted and false otherwise; for example, a false check writes false
        // there.
        if (checkGeoTaskPermissions) {
            // Each pass rereads the current value and retries compareAndSet until no other writer
            // changed it between the read and the write, so concurrent updates are not lost.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, AutoUnlockUiState.copy(
                    (AutoUnlockUiState) value,
                    false,
                    0,
                    null,
                    true,
                    false,
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    null,
                    null,
                    32751
            )));
        } else {
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, AutoUnlockUiState.copy(
                    (AutoUnlockUiState) value,
                    false,
                    0,
                    null,
                    false,
                    false,
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    null,
                    null,
                    32751
            )));
        }
    }

    @Override
    public final void onCleared() {
        // Clearing goes through cancelJobs, so both jobs stop with the ViewModel, and cancelJobs
        // logs its own line as well.
        Logger2.instance.log("onCleared");
        cancelJobs();
    }

    public final void cancelJobs() {
        Logger2.instance.log("cancelJobs()");
        // Each job is read into a local and cancelled only if present, so a missing connection job
        // does not keep the geofence job from being cancelled.
        Job connectionJob = this.connectionJob;
        if (connectionJob != null) {
            connectionJob.cancel(null);
        }
        Job geofenceJob = this.geofenceJob;
        if (geofenceJob != null) {
            geofenceJob.cancel(null);
        }
    }

    public final void resetState() {
        MutableStateFlow mutableStateFlow;
        Object value;
        AutoUnlockUiState copy;
        // Uses the same compare-and-set loop as refreshPermissionState, but passes its own copy
        // arguments, including its own final constant.
        do {
            mutableStateFlow = this.stateFlow;
            value = mutableStateFlow.getValue();
            copy = AutoUnlockUiState.copy(
                    (AutoUnlockUiState) value,
                    false,
                    0,
                    null,
                    false,
                    false,
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    null,
                    null,
                    28671
            );
        } while (!mutableStateFlow.compareAndSet(value, copy));
    }
}
