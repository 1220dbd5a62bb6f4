package com.vellemex.ikeyconnect.data.remote.api.usecase;

import android.app.Application;

import inject.StartupInitializer;

import app.accessory.DeviceRepository;

/**
 * Creates a new GeofencingUseCase per get() from the current Application and DeviceRepository
 * providers. Nothing is cached.
 */
public final class GeofencingUseCase_Factory implements StartupInitializer<GeofencingUseCase> {
  private final StartupInitializer<Application> applicationProvider;

  private final StartupInitializer<DeviceRepository> deviceRepositoryProvider;

  public GeofencingUseCase_Factory(StartupInitializer<Application> applicationProvider,
      StartupInitializer<DeviceRepository> deviceRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public GeofencingUseCase get() {
    return newInstance(applicationProvider.get(), deviceRepositoryProvider.get());
  }

  public static GeofencingUseCase_Factory create(
      StartupInitializer<Application> applicationProvider,
      StartupInitializer<DeviceRepository> deviceRepositoryProvider) {
    return new GeofencingUseCase_Factory(applicationProvider, deviceRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies. The constructor still rejects a
   * null for either one.
   */
  public static GeofencingUseCase newInstance(Application application,
      DeviceRepository deviceRepository) {
    return new GeofencingUseCase(application, deviceRepository);
  }
}
