/*
 * Supplies GeofencingUseCase instances for dependency injection. get() resolves the Application
 * and the DeviceRepository from the stored providers and builds a new use case each call, and the
 * use case rejects null for either one. create wraps the providers, while newInstance takes ready
 * dependencies directly.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase;

import android.app.Application;

import javax.inject.Provider;

import app.accessory.DeviceRepository;

public final class GeofencingUseCase_Factory implements Provider<GeofencingUseCase> {
  private final Provider<Application> applicationProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public GeofencingUseCase_Factory(Provider<Application> applicationProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public GeofencingUseCase get() {
    // Application is resolved before DeviceRepository, matching the GeofencingUseCase constructor
    // argument order.
    return newInstance(applicationProvider.get(), deviceRepositoryProvider.get());
  }

  public static GeofencingUseCase_Factory create(
      Provider<Application> applicationProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new GeofencingUseCase_Factory(applicationProvider, deviceRepositoryProvider);
  }

  public static GeofencingUseCase newInstance(Application application,
      DeviceRepository deviceRepository) {
    return new GeofencingUseCase(application, deviceRepository);
  }
}
