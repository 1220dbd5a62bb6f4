/*
 * Produces UserSyncUseCase objects from a SunionIotService provider. create() stores the provider,
 * and each get() takes a service from it and passes it to newInstance(). Every call therefore
 * yields a new use case with its own device order list and version.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase;

import inject.StartupInitializer;

import com.vellemex.ikeyconnect.data.remote.api.SunionIotService;

public final class UserSyncUseCase_Factory implements StartupInitializer<UserSyncUseCase> {
  private final StartupInitializer<SunionIotService> iotServiceProvider;

  public UserSyncUseCase_Factory(StartupInitializer<SunionIotService> iotServiceProvider) {
    this.iotServiceProvider = iotServiceProvider;
  }

  @Override
  public UserSyncUseCase get() {
    return newInstance(iotServiceProvider.get());
  }

  public static UserSyncUseCase_Factory create(
      StartupInitializer<SunionIotService> iotServiceProvider) {
    return new UserSyncUseCase_Factory(iotServiceProvider);
  }

  public static UserSyncUseCase newInstance(SunionIotService iotService) {
    return new UserSyncUseCase(iotService);
  }
}
