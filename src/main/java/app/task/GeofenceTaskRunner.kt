package app.task

import app.scheduler.SchedulerProvider

/**
 * The scheduler provider the DI graph hands to BleConnectionManager, AutoUnlockUseCase and the
 * geofence receiver; each gets its own.
 */
class GeofenceTaskRunner : SchedulerProvider
