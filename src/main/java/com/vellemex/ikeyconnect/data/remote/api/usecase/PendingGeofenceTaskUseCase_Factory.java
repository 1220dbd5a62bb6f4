/*
 * Supplies PendingGeofenceTaskUseCase objects without dependencies. create() returns the single
 * factory stored in InstanceHolder, and get() makes a fresh use case on each call through
 * newInstance().
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase;

import inject.StartupInitializer;

public final class PendingGeofenceTaskUseCase_Factory implements StartupInitializer<PendingGeofenceTaskUseCase> {
  @Override
  public PendingGeofenceTaskUseCase get() {
    return newInstance();
  }

  public static PendingGeofenceTaskUseCase_Factory create() {
    return PendingGeofenceTaskUseCase_Factory.InstanceHolder.INSTANCE;
  }

  public static PendingGeofenceTaskUseCase newInstance() {
    return new PendingGeofenceTaskUseCase();
  }

  /**
   * INSTANCE is initialized only when this nested class is first loaded, which happens on the
   * first create() call.
   */
  public static final class InstanceHolder {
    private static final PendingGeofenceTaskUseCase_Factory INSTANCE = new PendingGeofenceTaskUseCase_Factory();

    private InstanceHolder() {}
  }
}
