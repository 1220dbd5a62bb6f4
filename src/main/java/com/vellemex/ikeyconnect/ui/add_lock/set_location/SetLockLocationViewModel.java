/*
 * Keeps the chosen coordinates for a lock and saves them. When location is set, saveLocation
 * writes the truncated latitude and longitude into the lock's state, then launches
 * SaveLocationAction on the background pool in the ViewModel's scope. The constructor creates the
 * UI state and event flows, and onCleared and cancelJob cancel whatever Job is held in
 * locationJob.
 */
package com.vellemex.ikeyconnect.ui.add_lock.set_location;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import async.ThreadPools;

import coroutines.CoroutineLaunchKt;

import app.shared.ViewModelScopeKt;

import com.google.android.gms.maps.model.LatLng;
import com.vellemex.ikeyconnect.data.remote.api.SunionIotService;

import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.EventStreams;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateStores;

import app.connection.ThingMappingKt;

import app.accessory.AllLock;
import app.accessory.DeviceRepository;
import app.accessory.Device;
import app.accessory.LockProvider;

import app.error.ToastHttpException;

import runtime.Preconditions;

import setlocation.flow.SaveLocationAction;
import setlocation.flow.SetLockLocationUiState;

/**
 * Lets the user pick a lock's coordinates and saves them; lock must be set whenever location is
 * non-null, since saveLocation writes into lock.lockState.
 */
public final class SetLockLocationViewModel extends ViewModel {
    public final LockProvider lockProvider;
    public final ToastHttpException toastHttpException;
    public final DeviceRepository deviceRepository;
    public final SunionIotService iotService;
    /**
     * state is the same flow object as stateFlow, and events the same as eventFlow; each second
     * name carries no type parameter.
     */
    public final MutableStateFlow<SetLockLocationUiState> stateFlow;
    public final MutableStateFlow state;
    public final MutableSharedFlow eventFlow;
    public final MutableSharedFlow events;
    public AllLock lock;
    public Job locationJob;
    /**
     * Null until coordinates are chosen; while it is null, saveLocation returns without touching
     * the lock or starting any work.
     */
    public LatLng location;
    public Integer errorCode;
    public String address;

    public SetLockLocationViewModel(final LockProvider lockProvider,
                                    final ToastHttpException toastHttpException,
                                    final DeviceRepository deviceRepository, final SunionIotService iotService) {
        super();
        Preconditions.checkParameterNotNull(lockProvider, "lockProvider");
        Preconditions.checkParameterNotNull(toastHttpException, "toastHttpException");
        Preconditions.checkParameterNotNull(deviceRepository, "deviceRepository");
        Preconditions.checkParameterNotNull(iotService, "iotService");
        this.lockProvider = lockProvider;
        this.toastHttpException = toastHttpException;
        this.deviceRepository = deviceRepository;
        this.iotService = iotService;
        this.stateFlow = StateStores.create(new SetLockLocationUiState(0));
        this.state = this.stateFlow;
        this.eventFlow = EventStreams.create(0, 0, null, 7);
        this.events = this.eventFlow;
    }

    /**
     * Copies the selected coordinates into the lock's info and launches the save task in the background.
     */
    public static final void saveLocation(SetLockLocationViewModel model) {
        LatLng current = model.location;
        if (current != null) {
            double latitude = current.latitude;
            double longitude = current.longitude;
            // Replaces location with a new LatLng that holds the same latitude and longitude read
            // just above.
            model.location = new LatLng(latitude, longitude);
            AllLock lock = model.lock;
            // Written before the launch, so the formatted coordinates are already in lock.lockState
            // when the background save begins.
            lock.setLockState(Device.copy$default(model.lock.getLockState(), 0, null, null, null, null, null, 0, false, false, false,
                    ThingMappingKt.truncateToMicro(latitude), ThingMappingKt.truncateToMicro(longitude),
                    -100663297));
            // Starts SaveLocationAction with this model on ThreadPools.background, in the scope
            // returned by getViewModelScope, after the lock state has already been updated.
            CoroutineLaunchKt.launch(ViewModelScopeKt.getViewModelScope(model), ThreadPools.background, null,
                    new SaveLocationAction(model, null), 2);
        }
    }

    @Override
    public final void onCleared() {
        cancelJob();
    }

    public final void cancelJob() {
        // The local copy keeps the null check and the cancel on the same Job; with nothing stored,
        // the method does nothing.
        Job locationJob = this.locationJob;
        if (locationJob != null) {
            locationJob.cancel(null);
        }
    }
}
