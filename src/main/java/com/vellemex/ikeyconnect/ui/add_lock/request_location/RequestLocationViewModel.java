/*
 * Holds the request-location step's UI state and one-shot events. The state lives in a
 * MutableStateFlow that is exposed untyped as state and typed through getUiState, and resetState
 * rewrites it with a compare-and-set loop. onCleared cancels the Job held in locationJob, if one
 * was stored there.
 */
package com.vellemex.ikeyconnect.ui.add_lock.request_location;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.accessory.AllLock;
import app.accessory.LockProvider;
import app.location.LocationStatus;
import app.location.LocationUiState;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.EventStreams;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateStores;

import runtime.Preconditions;

public final class RequestLocationViewModel extends ViewModel {
    public final Application application;
    public final LockProvider lockProvider;
    public final LocationStatus locationStore;
    /**
     * stateFlow and state refer to the same flow object, as do eventFlow and events, so a write
     * through one name is seen through the other.
     */
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow state;
    public final MutableSharedFlow eventFlow;
    public final MutableSharedFlow events;
    public AllLock lock;
    public Job locationJob;
    public Integer errorCode;
    public String lockName;

    public RequestLocationViewModel(final Application application,
                                    final LockProvider lockProvider, final LocationStatus locationStore) {
        super();
        Preconditions.checkParameterNotNull(lockProvider, "lockProvider");
        this.application = application;
        this.lockProvider = lockProvider;
        this.locationStore = locationStore;
        this.stateFlow = StateStores.create(new LocationUiState(0));
        this.state = this.stateFlow;
        this.eventFlow = EventStreams.create(0, 0, null, 7);
        this.events = this.eventFlow;
    }

    /** The step's state (stateFlow) with its type, as the init and the screen read it. */
    @SuppressWarnings("unchecked")
    public final MutableStateFlow<LocationUiState> getUiState() {
        return (MutableStateFlow<LocationUiState>) this.stateFlow;
    }

    @Override
    public final void onCleared() {
        // The Job is read once into a local so the null check and the cancel act on the same
        // object; null means no job was stored, and cancel(null) passes no cause.
        Job locationJob = this.locationJob;
        if (locationJob != null) {
            locationJob.cancel(null);
        }
    }

    public final void resetState() {
        MutableStateFlow mutableStateFlow;
        Object value;
        LocationUiState copy;
        // Each pass reads the current value and builds a copy from it, then retries if
        // compareAndSet finds another writer replaced the value in between, so a concurrent update
        // is never overwritten with a copy of stale state.
        do {
            mutableStateFlow = this.stateFlow;
            value = mutableStateFlow.getValue();
            copy = LocationUiState.copy(
                    (LocationUiState) value,
                    false,
                    false,
                    false,
                    null,
                    11
            );
        } while (!mutableStateFlow.compareAndSet(value, copy));
    }
}
