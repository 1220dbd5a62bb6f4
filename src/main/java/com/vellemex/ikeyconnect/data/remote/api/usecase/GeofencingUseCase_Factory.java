package com.vellemex.ikeyconnect.data.remote.api.usecase;

import android.app.Application;

import di.InstanceProvider;

import app.accessory.DeviceRepository;

/**
 * Creates a new GeofencingUseCase per get() from the current Application and DeviceRepository
 * providers. Nothing is cached.
 */
public final class GeofencingUseCase_Factory implements InstanceProvider<GeofencingUseCase> {
  private final InstanceProvider<Application> applicationProvider;

  private final InstanceProvider<DeviceRepository> deviceRepositoryProvider;

  public GeofencingUseCase_Factory(InstanceProvider<Application> applicationProvider,
      InstanceProvider<DeviceRepository> deviceRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public GeofencingUseCase get() {
    return newInstance(applicationProvider.get(), deviceRepositoryProvider.get());
  }

  public static GeofencingUseCase_Factory create(
      InstanceProvider<Application> applicationProvider,
      InstanceProvider<DeviceRepository> deviceRepositoryProvider) {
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
