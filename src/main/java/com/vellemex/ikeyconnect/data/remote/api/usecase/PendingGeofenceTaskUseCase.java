package com.vellemex.ikeyconnect.data.remote.api.usecase;

import app.autounlock.AutoUnlockOperation;

import com.vellemex.ikeyconnect.ui.common.model.iot.Event;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The results of geofence tasks (auto-unlock enable, disable, lock, unlock) that run outside the
 * screens: the runner emits each result here, and the auto-unlock screens collect them.
 */
public final class PendingGeofenceTaskUseCase {
    private final MutableSharedFlow<Event<Pair<Boolean, AutoUnlockOperation>>> geofenceTask =
            SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public MutableSharedFlow<Event<Pair<Boolean, AutoUnlockOperation>>> getGeofenceTask() {
        return geofenceTask;
    }

    /**
     * Reports the outcome of the app's permission request to the auto-unlock screens as an Update
     * result, the one whose collector refreshes the permission state. The buffer drops the oldest
     * value, so the emit never suspends.
     */
    public void emitPermissionCheckResult(boolean result) {
        geofenceTask.tryEmit(Event.Companion.success(new Pair<>(result, AutoUnlockOperation.Update.INSTANCE)));
    }
}
