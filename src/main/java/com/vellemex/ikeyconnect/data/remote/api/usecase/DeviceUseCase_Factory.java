/*
 * Supplies DeviceUseCase instances for dependency injection. get() resolves the IoT service from
 * its provider and constructs a new DeviceUseCase each time, with no caching here. create wraps
 * the provider, and newInstance takes the service directly.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase;

import javax.inject.Provider;

import com.vellemex.ikeyconnect.data.remote.api.SunionIotService;

public final class DeviceUseCase_Factory implements Provider<DeviceUseCase> {
  private final Provider<SunionIotService> iotServiceProvider;

  public DeviceUseCase_Factory(Provider<SunionIotService> iotServiceProvider) {
    this.iotServiceProvider = iotServiceProvider;
  }

  @Override
  public DeviceUseCase get() {
    return newInstance(iotServiceProvider.get());
  }

  public static DeviceUseCase_Factory create(Provider<SunionIotService> iotServiceProvider) {
    return new DeviceUseCase_Factory(iotServiceProvider);
  }

  public static DeviceUseCase newInstance(SunionIotService iotService) {
    return new DeviceUseCase(iotService);
  }
}
